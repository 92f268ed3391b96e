/*
 * Fetches an ad configuration from a remote server, stores its values one by one in the
 * "appname_prefs" shared preferences, and then hands control to Navigator.launch with the caller's
 * intent. initAds first starts the Audience Network and AppLovin SDKs, then checks connectivity.
 * When online it posts one form request and passes the success body to saveAdConfig; when offline
 * it schedules a LaunchRunnable two seconds later. saveAdConfig reads only the first element of
 * the response's "result" array and writes keys in a fixed order, so a failure partway through
 * leaves earlier keys fresh and later ones as a previous run left them. Request errors and parse
 * failures also end in Navigator.launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields; everything it keeps between runs lives in the appname_prefs preferences file that
 * saveAdConfig writes.
 */
public class AdConfigLoader {

    /**
     * packageName is sent as the only request parameter, "app_package". Offline, this must be
     * called on a thread with a Looper, because the fallback path builds a Handler without an
     * explicit one.
     */
    public static void initAds(Activity activity, String packageName, Intent intent) {

        // Audience Network starts before the connectivity check, so it is initialized even on the
        // offline path, where no config is fetched.
        AudienceNetworkAds.initialize(activity);

        // The mediation provider is set on the instance before initializeSdk runs, so the SDK
        // already has it when it starts.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        // Initialization completes through the listener callback and nothing here waits for it, so
        // the config request below can go out before AppLovin has finished starting.
        AppLovinSdk.initializeSdk(activity, SilentSdkInitListener.INSTANCE);

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check on the
        // next line treats that as offline rather than failing.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so that device takes the request
        // path, and a failed request then goes to the error listener.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        // Neither branch launches anything before initAds returns; the work continues in Volley's
        // listeners or in the delayed runnable.
        if (isConnected) {
            // request queue with a disk cache in the "volley" cache folder
            Network network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(activity.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            // Volley delivers the response and error callbacks on the main thread, so saveAdConfig
            // and the error-path launch both run on the UI thread.
            queue.start();

            // The system property "adconfig.url" points the request at another config server.
            StringRequest request = new StringRequest(Request.Method.POST, System.getProperty("adconfig.url", "https://adserver.example/203/getAds.php"),
                    response -> saveAdConfig(activity, intent, response),
                    // A failed request launches with the values saved by an earlier run, as offline.
                    error -> Navigator.launch(intent, activity)) {
                // Supplies the request parameters. The map holds only app_package; nothing else
                // reaches the server from here.
                @Override
                public Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("app_package", packageName);
                    return params;
                }
            };

            // add returns at once, so initAds finishes before any preference is written; the
            // result arrives later through the two listeners above.
            queue.add(request);
        } else {
            // The runnable fires 2000 ms after this call. The config is never fetched on this
            // path, so only values saved by an earlier successful run exist in the preferences.
            new Handler().postDelayed(new LaunchRunnable(activity, intent), 2000L);
        }
    }

    /**
     * Expects a JSON object whose "result" array holds an object at index 0 that carries every key
     * read below; any further array elements are ignored. For example, {"result":[{...all
     * keys...}]} saves each key and then launches. Each key is written as soon as it is read, so
     * the order of the reads decides which keys survive a failure.
     */
    public static void saveAdConfig(Activity activity, Intent intent, String response) {
        // Any missing key, a missing "result", or an empty array throws JSONException, and a
        // non-numeric counter NumberFormatException. Keys already written stay saved, later ones
        // keep their old values, MobileAds is not started and the launch uses the saved values.
        try {
            // This is declared once and reassigned for every key; each assignment reopens the same
            // preferences file and starts a new editor.
            SharedPreferences.Editor editor;
            // A body that is not a JSON object, such as an HTML page served with a success status,
            // throws here before any key is written. Control then goes straight to the catch
            // block.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
            // admob_appid is not saved to preferences. It is held in this local only for MobileAds
            // at the end, and because it is read first, a missing admob_appid means nothing at all
            // gets saved.
            String admobAppId = jsonArray.getJSONObject(0).getString("admob_appid");
            String admobBanner = jsonArray.getJSONObject(0).getString("admob_banner");
            // MODE_PRIVATE opens the private preferences file. Every key in this method goes to the
            // same "appname_prefs" file.
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            // commit writes this one key to disk synchronously on the calling thread, so each key
            // is persisted before the next is read. Its boolean result is not checked.
            editor.putString("admob_banner", admobBanner).commit();
            editor.apply();
            // Every following block repeats one pattern: read the key from result[0], open an
            // editor, and store the value under the same key name. The "ineterstitial" spelling is
            // part of the stored key names exactly as written.
            String admobInterstitialSplash = jsonArray.getJSONObject(0).getString("admob_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_ineterstitial_splash", admobInterstitialSplash).commit();
            editor.apply();
            String admobInterstitialBack = jsonArray.getJSONObject(0).getString("admob_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_ineterstitial_back", admobInterstitialBack).commit();
            editor.apply();
            String admobInterstitialInsides = jsonArray.getJSONObject(0).getString("admob_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_ineterstitial_insides", admobInterstitialInsides).commit();
            editor.apply();
            String admobInterstitialCounter = jsonArray.getJSONObject(0).getString("admob_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_ineterstitial_counter", admobInterstitialCounter).commit();
            editor.apply();
            String admobNative = jsonArray.getJSONObject(0).getString("admob_native");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_native", admobNative).commit();
            editor.apply();
            String admobOpenAds = jsonArray.getJSONObject(0).getString("admob_openads");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_openads", admobOpenAds).commit();
            editor.apply();
            String admobReward = jsonArray.getJSONObject(0).getString("admob_reward");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("admob_reward", admobReward).commit();
            editor.apply();
            String adxBanner = jsonArray.getJSONObject(0).getString("adx_banner");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_banner", adxBanner).commit();
            editor.apply();
            String adxInterstitialSplash = jsonArray.getJSONObject(0).getString("adx_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_ineterstitial_splash", adxInterstitialSplash).commit();
            editor.apply();
            String adxInterstitialBack = jsonArray.getJSONObject(0).getString("adx_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_ineterstitial_back", adxInterstitialBack).commit();
            editor.apply();
            String adxInterstitialInsides = jsonArray.getJSONObject(0).getString("adx_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_ineterstitial_insides", adxInterstitialInsides).commit();
            editor.apply();
            String adxInterstitialCounter = jsonArray.getJSONObject(0).getString("adx_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_ineterstitial_counter", adxInterstitialCounter).commit();
            editor.apply();
            String adxNative = jsonArray.getJSONObject(0).getString("adx_native");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_native", adxNative).commit();
            editor.apply();
            String adxOpenAd = jsonArray.getJSONObject(0).getString("adx_openad");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_openad", adxOpenAd).commit();
            editor.apply();
            String adxReward = jsonArray.getJSONObject(0).getString("adx_reward");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("adx_reward", adxReward).commit();
            editor.apply();
            String fbInterstitialSplash = jsonArray.getJSONObject(0).getString("fb_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_ineterstitial_splash", fbInterstitialSplash).commit();
            editor.apply();
            String fbInterstitialBack = jsonArray.getJSONObject(0).getString("fb_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_ineterstitial_back", fbInterstitialBack).commit();
            editor.apply();
            String fbInterstitialInsides = jsonArray.getJSONObject(0).getString("fb_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_ineterstitial_insides", fbInterstitialInsides).commit();
            editor.apply();
            String fbInterstitialCounter = jsonArray.getJSONObject(0).getString("fb_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_ineterstitial_counter", fbInterstitialCounter).commit();
            editor.apply();
            String fbBanner = jsonArray.getJSONObject(0).getString("fb_banner");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_banner", fbBanner).commit();
            editor.apply();
            String fbNative = jsonArray.getJSONObject(0).getString("fb_native");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("fb_native", fbNative).commit();
            editor.apply();

            // The appnext and applovin groups follow the same per-key pattern, and each of their
            // keys must also be present in the response.
            String appnextInterstitialSplash = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_ineterstitial_splash", appnextInterstitialSplash).commit();
            editor.apply();
            String appnextInterstitialBack = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_ineterstitial_back", appnextInterstitialBack).commit();
            editor.apply();
            String appnextInterstitialInsides= jsonArray.getJSONObject(0).getString("appnext_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_ineterstitial_insides", appnextInterstitialInsides).commit();
            editor.apply();
            String appnextInterstitialCounter = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_ineterstitial_counter", appnextInterstitialCounter).commit();
            editor.apply();
            String appnextBanner = jsonArray.getJSONObject(0).getString("appnext_banner");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_banner", appnextBanner).commit();
            editor.apply();
            String appnextNative = jsonArray.getJSONObject(0).getString("appnext_native");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("appnext_native", appnextNative).commit();
            editor.apply();

                        String applovinBanner = jsonArray.getJSONObject(0).getString("applovin_banner");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_banner", applovinBanner).commit();
            editor.apply();

            String applovinInterstitialSplash = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_ineterstitial_splash", applovinInterstitialSplash).commit();
            editor.apply();
            String applovinInterstitialBack = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_ineterstitial_back", applovinInterstitialBack).commit();
            editor.apply();
            String applovinInterstitialInsides= jsonArray.getJSONObject(0).getString("applovin_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_ineterstitial_insides", applovinInterstitialInsides).commit();
            editor.apply();
            String applovinInterstitialCounter = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_ineterstitial_counter", applovinInterstitialCounter).commit();
            editor.apply();
            String applovinNative = jsonArray.getJSONObject(0).getString("applovin_native");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("applovin_native", applovinNative).commit();
            editor.apply();

            // getString coerces other JSON types to text, so a server sending true stores "true"
            // and sending 1 stores "1". These switches are always saved as strings.
            String openAdsOnoff = jsonArray.getJSONObject(0).getString("open_ads_onoff");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("open_ads_onoff", openAdsOnoff).commit();
            editor.apply();
            String backAds = jsonArray.getJSONObject(0).getString("back_ads");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("back_ads", backAds).commit();
            editor.apply();
            String insidesAds = jsonArray.getJSONObject(0).getString("insides_ads");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("insides_ads", insidesAds).commit();
            editor.apply();
            // For example, "ad_counter": "3" and "ad_counter": 3 both yield the string "3", which
            // parses to the int 3.
            String adCounterText = jsonArray.getJSONObject(0).getString("ad_counter");
            // A non-numeric value throws NumberFormatException, which skips every later key.
            int adCounter = Integer.parseInt(adCounterText);
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            // ad_counter is the only value in this file stored as an int, so a reader must use
            // getInt. Calling getString on this key throws ClassCastException.
            editor.putInt("ad_counter", adCounter).commit();
            editor.apply();
            String adOfCounter = jsonArray.getJSONObject(0).getString("ad_of_counter");
            // ad_of_counter is not written to appname_prefs here; it is parsed and handed to
            // AdCounter.saveAdOfCounter. A non-numeric value ends the method at this point, before
            // version_code and the later keys.
            AdCounter.saveAdOfCounter(Integer.parseInt(adOfCounter), activity);
            // version_code is stored as the raw string and is not parsed or compared here.
            String versionCode = jsonArray.getJSONObject(0).getString("version_code");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("version_code", versionCode).commit();
            editor.apply();
            String adSetting = jsonArray.getJSONObject(0).getString("ad_setting");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("ad_setting", adSetting).commit();
            editor.apply();
            String appLinkNew = jsonArray.getJSONObject(0).getString("app_link_new");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("app_link_new", appLinkNew).commit();
            editor.apply();
            String privacyPolicy = jsonArray.getJSONObject(0).getString("privacy_policy");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("privacy_policy", privacyPolicy).commit();
            editor.apply();
            // other_1 through other_5 are saved unchanged, but each must still be present; a
            // missing one throws after all the earlier keys have been saved.
            String other1 = jsonArray.getJSONObject(0).getString("other_1");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("other_1", other1).commit();
            editor.apply();
            String other2 = jsonArray.getJSONObject(0).getString("other_2");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("other_2", other2).commit();
            editor.apply();
            String other3 = jsonArray.getJSONObject(0).getString("other_3");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("other_3", other3).commit();
            editor.apply();
            String other4 = jsonArray.getJSONObject(0).getString("other_4");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("other_4", other4).commit();
            editor.apply();
            String other5 = jsonArray.getJSONObject(0).getString("other_5");
            editor = activity.getSharedPreferences("appname_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("other_5", other5).commit();
            editor.apply();
            // The whole response body, including every saved value, goes to the debug log under
            // the "Response" tag.
            Log.d("Response", response);
            // This point is reached only after every key above has parsed and been saved, so this
            // launch sees a complete set.
            if (!response.equals("")) {
                // MobileAds is initialized only on this path, with the id read from admob_appid;
                // no other path in this file calls it.
                MobileAds.initialize(activity, admobAppId);
                Navigator.launch(intent, activity);
            }
        } catch (JSONException | NumberFormatException e) {
            // Only these two exception types are caught. Any other exception leaves the method
            // without a launch.
            e.printStackTrace();
            // MobileAds.initialize is skipped on this path, so the launch goes ahead without the
            // app id from this response.
            Navigator.launch(intent, activity);
        }
    }
}
