package unnamed;

import android.app.Application;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets the app's default font, whose path the makeup screen reads for its tab labels.
 */
public class MakeupApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/DejaVuSans.ttf").build());
    }
}
