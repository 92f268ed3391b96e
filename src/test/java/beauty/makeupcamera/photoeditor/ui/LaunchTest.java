/*
 * Checks the launch path with Robolectric. The splash is started with no network and must start
 * nothing for 1999 ms, then finish and hand on an intent at 2000 ms. That intent names
 * StartActivity on a first launch, and MainActivity once the "FancyShowCaseView" preference holds
 * "Show". Further tests click the start screen's two links and check that MainActivity shows
 * HomeFrag with its five controls.
 */
package beauty.makeupcamera.photoeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import beauty.makeupcamera.photoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * One application for the test, whose preferences and shadows each test sets before it builds
     * an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the splash offline and returns the activity it goes on to after 2000 ms. */
    private Intent launch() {
        // With no active network the splash takes its offline path, and the timings below depend
        // on that path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles only what is left of 1999 ms since creation, so time already spent in setup is not
        // counted twice; if setup took 5 ms, the clock moves 1994 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches the 2000 ms mark, by which the splash must have finished
        // and started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesFromTheSplashToTheStartScreen() {
        Intent next = launch();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, start.findViewById(R.id.txt_letsStart_StartAct).getVisibility());
    }

    @Test
    public void laterLaunchesGoStraightToMain() {
        // This stored value is what makes a launch count as not the first, so the splash goes to
        // MainActivity.
        app.getSharedPreferences("FancyShowCaseView", 0).edit().putString("FancyShowCaseView", "Show").commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void startScreenOpensMainAndThePrivacyPolicy() {
        // The start screen reads the policy address from the same preference file that the splash
        // fills.
        app.getSharedPreferences("appname_prefs", 0).edit().putString("privacy_policy", "https://example.com/privacy").commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.txt_letsStart_StartAct).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.txt_privacyPolicy_StartAct).performClick();
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/privacy", view.getDataString());
        // with no browser the click does nothing
        shadowOf(app).checkActivities(true);
        start.findViewById(R.id.txt_privacyPolicy_StartAct).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void mainShowsHomeWithItsButtonsAndSettingsRow() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the pending fragment transaction commit, so HomeFrag can be looked up by its
        // class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFrag home = (HomeFrag) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getName());
        assertTrue(home.isVisible());
        for (int id : new int[]{R.id.btnCamera, R.id.btnEdit, R.id.btnrate, R.id.btnMyDocs, R.id.layout_setting}) {
            assertTrue(home.getView().findViewById(id).isShown());
        }
    }
}
