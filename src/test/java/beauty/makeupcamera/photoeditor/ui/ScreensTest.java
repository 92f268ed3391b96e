/*
 * Covers PrivacyActivity and SubActivity. The policy screen loads the address stored under
 * privacy_policy and shows a loading percentage until progress reaches 100. Offline, it shows an
 * offline animation in place of the web view. SubActivity is started by MainActivity.openFragment
 * and must host the named fragment with its arguments, showing the home menu item only for
 * DoneFragment.
 */
package beauty.makeupcamera.photoeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import beauty.makeupcamera.photoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Preferences and connectivity are set on this application before each activity is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privacyPolicyShowsTheStoredAddressWhileLoading() {
        app.getSharedPreferences("appname_prefs", 0).edit().putString("privacy_policy", "https://example.com/privacy").commit();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.web_view);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.findViewById(R.id.animationview_online).getVisibility());
        // Progress is fed straight to the chrome client: at 40 the text reads "Loading... 40" and
        // the animation shows, and at 100 both hide.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals("Loading... 40", ((TextView) privacy.findViewById(R.id.loading_text)).getText().toString());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.animationview).getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, privacy.findViewById(R.id.animationview).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.loading_text).getVisibility());
        privacy.findViewById(R.id.btn_Back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyPolicyOfflineShowsTheOfflineAnimation() {
        // With no active network, the web view stays hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(View.GONE, privacy.findViewById(R.id.web_view).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.animationview_online).getVisibility());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    /** Opens the fragment in SubActivity as the app does and returns the sub screen's menu. */
    private static Menu openInSub(String fragment, SubActivity[] sub) {
        // sub is filled in as a second result, since the method returns only the menu.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openFragment starts SubActivity, and that intent is the one SubActivity is built from;
        // the first path becomes the "url" argument.
        main.openFragment(fragment, DoneFragment.newArguments("/a.jpg", "/b.jpg"));
        sub[0] = Robolectric.buildActivity(SubActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling lets the fragment transaction run before the container and the menu are read.
        shadowOf(Looper.getMainLooper()).idle();
        return sub[0].toolbar.getMenu();
    }

    @Test
    public void subActivityHostsTheNamedFragmentAndShowsTheMenuOnlyForDone() {
        SubActivity[] sub = new SubActivity[1];
        Menu menu = openInSub(DoneFragment.class.getName(), sub);
        Fragment done = sub[0].getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(done instanceof DoneFragment);
        assertEquals("/a.jpg", done.getArguments().getString("url"));
        assertTrue(menu.findItem(R.id.action_home).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        // Any other fragment class hides the home item.
        menu = openInSub(Fragment.class.getName(), sub);
        assertFalse(menu.findItem(R.id.action_home).isVisible());
    }
}
