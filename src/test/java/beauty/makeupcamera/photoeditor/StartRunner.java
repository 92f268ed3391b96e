package beauty.makeupcamera.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import adconfig.AdConfigServer;

/**
 * Starts the app as Android does (not a test; see README): launches the manifest's launcher
 * activity, runs the main looper through the splash's delays, follows each started activity into
 * the next screen, prints each activity's name and writes a PNG of every screen to target/screens/.
 * It runs the first launch, then a later one (after the guided tour was seen). Online it answers
 * the config request with the config stand-in; with -Drunner.offline=true there is no network.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private int shot;

    @Test
    public void run() throws Exception {
        boolean offline = Boolean.getBoolean("runner.offline");
        HttpServer server = null;
        Application app = RuntimeEnvironment.getApplication();
        if (offline) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        } else {
            server = AdConfigServer.start(0, Path.of("stubs/server/adconfig.json"));
            System.setProperty("adconfig.url", "http://localhost:" + server.getAddress().getPort() + "/203/getAds.php");
        }
        try {
            System.out.println("== first launch");
            launch(app);
            app.getSharedPreferences("FancyShowCaseView", 0).edit().putString("FancyShowCaseView", "Show").commit();
            System.out.println("== later launch");
            launch(app);
        } finally {
            if (server != null) {
                server.stop(0);
            }
        }
    }

    private void launch(Application app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println(type.getName());
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(activity);
            intent = runUntilNext(activity);
        }
    }

    /** Runs the looper (clock included) until the activity starts another one, for up to 10 s. */
    private Intent runUntilNext(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = new File("target/screens");
        folder.mkdirs();
        File file = new File(folder, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }
}
