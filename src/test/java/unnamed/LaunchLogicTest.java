/*
 * Tests AdConfigLoader and Navigator, which decide how a launch proceeds. initAds fetches the ad
 * config from the address in the adconfig.url property; offline it waits two seconds, and a failed
 * request still launches. saveAdConfig stores in appname_prefs whatever it can parse.
 * Navigator.launch runs any configured splash or in-app ad before starting the next intent. Each
 * path is judged by the splash finishing and its next started intent carrying the action "next".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchLogicTest {
    private Activity splash;
    private Intent next;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        splash = Robolectric.buildActivity(Activity.class).setup().get();
        // The action lets runUntilFinished tell this intent apart from anything else the code
        // starts.
        next = new Intent(splash, Activity.class).setAction("next");
        prefs = splash.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // Clears the address override so it does not carry into the next test.
        System.clearProperty("adconfig.url");
    }

    /** Runs the main looper until the splash has finished, or fails after a few seconds. */
    private void runUntilFinished() throws InterruptedException {
        // Polls every 20 ms for up to 10 s, idling the main looper so work posted back from
        // network or ad callbacks runs.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("splash finished", splash.isFinishing());
        assertEquals("next", shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void onlineLaunchStoresTheServedConfigAndGoesOn() throws Exception {
        // Port 0 lets the system pick a free port, and the address is built from the port actually
        // bound.
        HttpServer server = AdConfigServer.start(0, Path.of("stubs/server/adconfig.json"));
        try {
            System.setProperty("adconfig.url", "http://localhost:" + server.getAddress().getPort() + "/203/getAds.php");
            AdConfigLoader.initAds(splash, splash.getPackageName(), next);
            runUntilFinished();
        } finally {
            server.stop(0);
        }
        // Values come from the served file; its string counter "3" is stored as the int 3.
        assertEquals("stub-admob-banner", prefs.getString("admob_banner", null));
        assertEquals(3, prefs.getInt("ad_counter", 0));
        assertEquals(3, prefs.getInt("ad_of_counter", 0));
        assertEquals("google", prefs.getString("ad_setting", null));
        assertEquals("https://example.com/privacy-policy", prefs.getString("privacy_policy", null));
    }

    @Test
    public void anAnswerThatDoesNotParseKeepsWhatDidAndLaunchesWithTheSavedValues() throws Exception {
        // A reply carrying only three fields: those three are stored, a field it lacks stays
        // absent, and the launch still goes on.
        AdConfigLoader.saveAdConfig(splash, next,
                "{\"result\":[{\"admob_appid\":\"a\",\"admob_banner\":\"b\",\"admob_ineterstitial_splash\":\"c\"}]}");
        runUntilFinished();
        assertEquals("b", prefs.getString("admob_banner", null));
        assertEquals("c", prefs.getString("admob_ineterstitial_splash", null));
        assertNull(prefs.getString("admob_ineterstitial_back", null));

        // A fresh splash and preference handle for the second case.
        setUp();
        String config = new String(Files.readAllBytes(Path.of("stubs/server/adconfig.json")), StandardCharsets.UTF_8);
        // With ad_counter set to "x", that number fails to parse, yet the banner is still stored
        // and the launch goes on.
        AdConfigLoader.saveAdConfig(splash, next, config.replace("\"ad_counter\":\"3\"", "\"ad_counter\":\"x\""));
        runUntilFinished();
        assertEquals("stub-admob-banner", prefs.getString("admob_banner", null));
    }

    @Test
    public void aFailedRequestLaunchesWithTheSavedValues() throws Exception {
        HttpServer server = AdConfigServer.start(0, Path.of("stubs/server/adconfig.json"));
        // Stopped at once, so nothing listens on the port and the request fails.
        server.stop(0);
        System.setProperty("adconfig.url", "http://localhost:" + server.getAddress().getPort() + "/203/getAds.php");
        AdConfigLoader.initAds(splash, splash.getPackageName(), next);
        runUntilFinished();
    }

    @Test
    public void offlineLaunchWaitsTwoSecondsAndUsesTheSavedValues() throws Exception {
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Stored ad values that exist before the offline launch begins.
        prefs.edit().putString("ad_setting", "google").putString("admob_ineterstitial_splash", "saved-unit").commit();
        AdConfigLoader.initAds(splash, splash.getPackageName(), next);
        // Nothing finishes before 2000 ms; the extra millisecond crosses that mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        runUntilFinished();
    }

    @Test
    public void everySplashAdPathEndsInTheNextScreen() throws Exception {
        // applovin without a unit falls back to AdMob, then AdX, none of which has a unit
        prefs.edit().putString("ad_setting", "applovin").commit();
        // Each case runs on a fresh splash from setUp and must still reach the next intent.
        Navigator.launch(next, splash);
        runUntilFinished();

        setUp();
        // an AppLovin unit is shown and closed
        prefs.edit().putString("ad_setting", "applovin").putString("applovin_ineterstitial_splash", "unit").commit();
        Navigator.launch(next, splash);
        runUntilFinished();

        setUp();
        // the app-open ad goes first when it is switched on
        prefs.edit().putString("open_ads_onoff", "on").putString("admob_openads", "unit").commit();
        Navigator.launch(next, splash);
        runUntilFinished();
    }

    @Test
    public void everyAdCounterthInAppStepShowsTheInsidesAdFirst() {
        prefs.edit().putInt("ad_counter", 2).putString("insides_ads", "on").putString("admob_ineterstitial_insides", "unit").commit();
        // The shared step counter is reset so the count starts from zero in this test.
        Navigator.stepCount = 0;
        // With ad_counter 2, the first step starts the intent at once under request code 5. The
        // second starts nothing until the looper idles; only then does the next intent follow.
        Navigator.launch(next, 5, true, splash);
        assertEquals(5, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        Navigator.launch(next, 5, true, splash);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("next", shadowOf(splash).getNextStartedActivityForResult().intent.getAction());
        // an intent that names a fragment starts nothing
        Navigator.launch(new Intent(splash, Fragment.class), 5, true, splash);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
    }
}
