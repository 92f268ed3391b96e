package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The offline launch: runs Navigator.launch with the values saved by an earlier run.
 */
public class LaunchRunnable implements Runnable {
    public final Activity activity;
    public final Intent intent;

    public LaunchRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        Navigator.launch(intent, activity);
    }
}
