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
 * Loads ad settings from the remote server and stores them in the "appname_prefs" preferences,
 * then continues to the next screen through Navigator or LaunchRunnable.
 */
public class AdConfigLoader {

    /**
     * str is sent as the only request parameter, "app_package". Offline, this must be called on a
     * thread with a Looper, because the fallback path builds a Handler without an explicit one.
     */
    public static void initAds(Activity activity, String str, Intent intent) {

        // These SDKs start before the connectivity check, so they start even offline. MobileAds
        // starts only after a config has been parsed.
        AudienceNetworkAds.initialize(activity);

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, SilentSdkInitListener.INSTANCE);

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connecting network counts as connected, so the request may be queued before the link
        // is up. No active network, or null, takes the offline path.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        if (isConnected) {
            // request queue with a disk cache in the "volley" cache folder
            Network network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(activity.getCacheDir(), "volley");
            RequestQueue newQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            newQueue.start();

            // The system property "adconfig.url" points the request at another config server.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, System.getProperty("adconfig.url", "https://adserver.example/203/getAds.php"),
                    response -> saveAdConfig(activity, intent, response),
                    // A failed request launches with the values saved by an earlier run, as offline.
                    error -> Navigator.launch(intent, activity)) {
                // Supplies the request parameters. The map holds only app_package; nothing else
                // reaches the server from here.
                @Override
                public Map<String, String> getParams() {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("app_package", str);
                    return hashMap;
                }
            };

            newQueue.add(stringRequest);
        } else {
            // With no connection, no config is fetched. The launch runs after 2000 ms with
            // whatever values were saved by an earlier run.
            new Handler().postDelayed(new LaunchRunnable(activity, intent), 2000L);
        }
    }

    /**
     * The response must be a JSON object with a "result" array. Only element 0 is read, and every
     * key below must be present in it.
     */
    public static void saveAdConfig(Activity activity, Intent intent, String response) {
        // Any missing key, a missing "result", or an empty array throws JSONException, and a
        // non-numeric counter NumberFormatException. Keys already written stay saved, later ones
        // keep their old values, MobileAds is not started and the launch uses the saved values.
        try {
            SharedPreferences.Editor editor;
            JSONArray jsonArray = new JSONObject(response).getJSONArray("result");
            // admob_appid is never stored. It is used only to initialize MobileAds once parsing
            // has finished.
            String string = jsonArray.getJSONObject(0).getString("admob_appid");
            String string1 = jsonArray.getJSONObject(0).getString("admob_banner");
            // Mode 0 opens the private preferences file. Every key in this method goes to the same
            // "appname_prefs" file.
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            // commit() writes to disk before the next key is read, so each key is saved as soon as
            // it has parsed.
            editor.putString("admob_banner", string1).commit();
            editor.apply();
            String string2 = jsonArray.getJSONObject(0).getString("admob_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_ineterstitial_splash", string2).commit();
            editor.apply();
            String string3 = jsonArray.getJSONObject(0).getString("admob_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_ineterstitial_back", string3).commit();
            editor.apply();
            String string4 = jsonArray.getJSONObject(0).getString("admob_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_ineterstitial_insides", string4).commit();
            editor.apply();
            String string5 = jsonArray.getJSONObject(0).getString("admob_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_ineterstitial_counter", string5).commit();
            editor.apply();
            String string6 = jsonArray.getJSONObject(0).getString("admob_native");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_native", string6).commit();
            editor.apply();
            String string7 = jsonArray.getJSONObject(0).getString("admob_openads");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_openads", string7).commit();
            editor.apply();
            String string8 = jsonArray.getJSONObject(0).getString("admob_reward");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("admob_reward", string8).commit();
            editor.apply();
            String string9 = jsonArray.getJSONObject(0).getString("adx_banner");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_banner", string9).commit();
            editor.apply();
            String string10 = jsonArray.getJSONObject(0).getString("adx_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_ineterstitial_splash", string10).commit();
            editor.apply();
            String string11 = jsonArray.getJSONObject(0).getString("adx_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_ineterstitial_back", string11).commit();
            editor.apply();
            String string12 = jsonArray.getJSONObject(0).getString("adx_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_ineterstitial_insides", string12).commit();
            editor.apply();
            String string13 = jsonArray.getJSONObject(0).getString("adx_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_ineterstitial_counter", string13).commit();
            editor.apply();
            String string14 = jsonArray.getJSONObject(0).getString("adx_native");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_native", string14).commit();
            editor.apply();
            String string15 = jsonArray.getJSONObject(0).getString("adx_openad");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_openad", string15).commit();
            editor.apply();
            String string16 = jsonArray.getJSONObject(0).getString("adx_reward");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("adx_reward", string16).commit();
            editor.apply();
            String string17 = jsonArray.getJSONObject(0).getString("fb_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_ineterstitial_splash", string17).commit();
            editor.apply();
            String string18 = jsonArray.getJSONObject(0).getString("fb_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_ineterstitial_back", string18).commit();
            editor.apply();
            String string19 = jsonArray.getJSONObject(0).getString("fb_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_ineterstitial_insides", string19).commit();
            editor.apply();
            String string20 = jsonArray.getJSONObject(0).getString("fb_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_ineterstitial_counter", string20).commit();
            editor.apply();
            String string21 = jsonArray.getJSONObject(0).getString("fb_banner");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_banner", string21).commit();
            editor.apply();
            String string22 = jsonArray.getJSONObject(0).getString("fb_native");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("fb_native", string22).commit();
            editor.apply();

            String string23 = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_ineterstitial_splash", string23).commit();
            editor.apply();
            String string24 = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_ineterstitial_back", string24).commit();
            editor.apply();
            String string25= jsonArray.getJSONObject(0).getString("appnext_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_ineterstitial_insides", string25).commit();
            editor.apply();
            String string26 = jsonArray.getJSONObject(0).getString("appnext_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_ineterstitial_counter", string26).commit();
            editor.apply();
            String string27 = jsonArray.getJSONObject(0).getString("appnext_banner");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_banner", string27).commit();
            editor.apply();
            String string28 = jsonArray.getJSONObject(0).getString("appnext_native");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("appnext_native", string28).commit();
            editor.apply();

                        String string29 = jsonArray.getJSONObject(0).getString("applovin_banner");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_banner", string29).commit();
            editor.apply();

            String string30 = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_splash");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_ineterstitial_splash", string30).commit();
            editor.apply();
            String string31 = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_back");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_ineterstitial_back", string31).commit();
            editor.apply();
            String string32= jsonArray.getJSONObject(0).getString("applovin_ineterstitial_insides");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_ineterstitial_insides", string32).commit();
            editor.apply();
            String string33 = jsonArray.getJSONObject(0).getString("applovin_ineterstitial_counter");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_ineterstitial_counter", string33).commit();
            editor.apply();
            String string34 = jsonArray.getJSONObject(0).getString("applovin_native");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("applovin_native", string34).commit();
            editor.apply();

            String string35 = jsonArray.getJSONObject(0).getString("open_ads_onoff");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("open_ads_onoff", string35).commit();
            editor.apply();
            String string36 = jsonArray.getJSONObject(0).getString("back_ads");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("back_ads", string36).commit();
            editor.apply();
            String string37 = jsonArray.getJSONObject(0).getString("insides_ads");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("insides_ads", string37).commit();
            editor.apply();
            String string38 = jsonArray.getJSONObject(0).getString("ad_counter");
            // A non-numeric value throws NumberFormatException, which skips every later key.
            int parseInt = Integer.parseInt(string38);
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            // ad_counter is the only value stored as an int here. Readers must use getInt, not
            // getString.
            editor.putInt("ad_counter", parseInt).commit();
            editor.apply();
            String string40 = jsonArray.getJSONObject(0).getString("ad_of_counter");
            // ad_of_counter is stored by AdCounter, not in this block. A non-numeric value throws
            // here as for ad_counter.
            AdCounter.saveAdOfCounter(Integer.parseInt(string40), activity);
            String str41 = jsonArray.getJSONObject(0).getString("version_code");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("version_code", str41).commit();
            editor.apply();
            String ad_setting = jsonArray.getJSONObject(0).getString("ad_setting");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("ad_setting", ad_setting).commit();
            editor.apply();
            String app_link = jsonArray.getJSONObject(0).getString("app_link_new");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("app_link_new", app_link).commit();
            editor.apply();
            String privacy_policy = jsonArray.getJSONObject(0).getString("privacy_policy");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("privacy_policy", privacy_policy).commit();
            editor.apply();
            String other_1 = jsonArray.getJSONObject(0).getString("other_1");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("other_1", other_1).commit();
            editor.apply();
            String other_2 = jsonArray.getJSONObject(0).getString("other_2");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("other_2", other_2).commit();
            editor.apply();
            String other_3 = jsonArray.getJSONObject(0).getString("other_3");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("other_3", other_3).commit();
            editor.apply();
            String other_4 = jsonArray.getJSONObject(0).getString("other_4");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("other_4", other_4).commit();
            editor.apply();
            String other_5 = jsonArray.getJSONObject(0).getString("other_5");
            editor = activity.getSharedPreferences("appname_prefs", 0).edit();
            editor.putString("other_5", other_5).commit();
            editor.apply();
            Log.d("Response", response);
            // This point is reached only after every key above has parsed and been saved, so this
            // launch sees a complete set.
            if (!response.equals("")) {
                // The SDK is initialized with the app id from the same response just saved.
                MobileAds.initialize(activity, string);
                Navigator.launch(intent, activity);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            Navigator.launch(intent, activity);
        }
    }
}
