package unnamed;

import com.applovin.sdk.AppLovinSdk;

/**
 * AppLovin's start needs a listener; the app waits for nothing, so the answer is ignored.
 */
public class SilentSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final SilentSdkInitListener INSTANCE = new SilentSdkInitListener();

    @Override
    public void onSdkInitialized() {
    }
}
