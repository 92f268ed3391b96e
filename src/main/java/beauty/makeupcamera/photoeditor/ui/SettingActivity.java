package beauty.makeupcamera.photoeditor.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import beauty.makeupcamera.photoeditor.R;

/**
 * The settings screen opened from home: it leads to the privacy policy.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.txt_privacy_setting).setOnClickListener(view -> startActivity(new Intent(this, PrivacyActivity.class)));
    }
}
