/*
 * Start screen with two actions. "Let's start" opens MainActivity. The privacy link hands the
 * stored policy address to whatever app can view it.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import beauty.makeupcamera.photoeditor.R;

import unnamed.BaseActivity;
import unnamed.WindowInsetsHelper;

public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        LinearLayout mainLayout = findViewById(R.id.container_layout);

        WindowInsetsHelper.applyNavigationBarPadding(mainLayout, this);

        TextView letsStart = findViewById(R.id.txt_letsStart_StartAct);
        letsStart.setOnClickListener(view -> {
           // This activity is not finished, so back from MainActivity returns here.
           startActivity(new Intent(StartActivity.this,MainActivity.class));
        });


        TextView privacyPTxt = findViewById(R.id.txt_privacyPolicy_StartAct);

        privacyPTxt.setOnClickListener(this::openPrivacyPolicy);

    }
    /**
     * Takes a View so that it fits the click-listener method reference.
     */
    public void openPrivacyPolicy(View view) {
        SharedPreferences privacyPrefs = getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        String privacyPolicyUrl = privacyPrefs.getString("privacy_policy", "");

        Uri webUri = Uri.parse(privacyPolicyUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webUri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
