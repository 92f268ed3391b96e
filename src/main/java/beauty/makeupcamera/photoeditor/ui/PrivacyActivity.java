/*
 * Shows the privacy policy page in a WebView. The address is read from the shared preferences file
 * "appname_prefs". A connectivity check decides whether the WebView or an offline animation is
 * shown. A second animation and a text show load progress until it reaches 100. The back icon and
 * the system back key both close the activity.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import beauty.makeupcamera.photoeditor.R;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.WindowInsetsHelper;

public class PrivacyActivity extends AppCompatActivity {

    /**
     * Progress indicator shown while a page loads. It is separate from the offline animation
     * animationview_online.
     */
    public LottieAnimationView loadingAnimation;
    public TextView loadingText;


    @Override
    public void onBackPressed() {

        // Calls finish directly rather than the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        LinearLayout mainLayout = findViewById(R.id.container_layout);
        WindowInsetsHelper.applyStatusBarPadding(mainLayout, this);
        WebView webView = findViewById(R.id.web_view);
        LottieAnimationView loadingAnims = findViewById(R.id.animationview_online);
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which is treated as
        // offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // Only visibility depends on the check. loadUrl below runs either way.
        if (isConnected) {
            webView.setVisibility(View.VISIBLE);
            loadingAnims.setVisibility(View.GONE);
        } else {
            loadingAnims.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
        loadingText = findViewById(R.id.loading_text);
        loadingAnimation = findViewById(R.id.animationview);

        webView.setWebChromeClient(new WebChromeClient() {
            // progress runs from 0 to 100. At 40 the text reads "Loading... 40", and at 100 both
            // the animation and the text are hidden.
            public void onProgressChanged(WebView view, int progress) {
                loadingAnimation.setVisibility(View.VISIBLE);
                loadingText.setText("Loading... " + progress);
                if (progress == 100) {
                    loadingAnimation.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        SharedPreferences privacyPrefs = getSharedPreferences("appname_prefs", Context.MODE_PRIVATE);
        // The same key and preferences file are read by StartActivity, so both screens open the
        // same address.
        String privacyPolicyUrl = privacyPrefs.getString("privacy_policy", "");
        webView.loadUrl(privacyPolicyUrl);
        ImageView backButton = findViewById(R.id.btn_Back);
        backButton.setOnClickListener(v -> onBackPressed());

    }
}
