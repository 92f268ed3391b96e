// Stand-in for the app state tracker of the AppLovin SDK's OMID measurement (not served): follows
// whether any activity of the app is started and tells its listener when that changes.
package com.iab.omid.library.applovin.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class d implements Application.ActivityLifecycleCallbacks {
    public interface a {
        void a(boolean appVisible);
    }

    private Application application;
    private a listener;
    private int started;

    public void a(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void e() {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void f() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public boolean c() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && listener != null) {
            listener.a(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0 && listener != null) {
            listener.a(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
