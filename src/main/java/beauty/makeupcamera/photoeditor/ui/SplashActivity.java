/*
 * Picks the next screen and passes it to AdConfigLoader.initAds. It reads the "FancyShowCaseView"
 * entry of the preferences file with the same name. MainActivity is chosen when the entry is
 * "Show", and StartActivity for any other value.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import beauty.makeupcamera.photoeditor.R;

import unnamed.AdConfigLoader;
import unnamed.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        SharedPreferences showCaseShared = getSharedPreferences("FancyShowCaseView", MODE_PRIVATE);
        // When the entry is unset, the default "No defined" differs from "Show", so StartActivity
        // is chosen.
        String valueStatus = showCaseShared.getString("FancyShowCaseView", "No defined");

        if (valueStatus.equals("Show")) {

            AdConfigLoader.initAds(this, getPackageName(), new Intent(this, MainActivity.class));

        } else {

            AdConfigLoader.initAds(this, getPackageName(), new Intent(this, StartActivity.class));
        }

    }
}
