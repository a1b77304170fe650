/*
 * Bundles a title, URL and Activity for a web view, and holds the Activity weakly so this model
 * does not keep it alive.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebViewModel {

    public String title;
    public String url;
    public WeakReference<Activity> activityRef;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * setActivity must run first, otherwise activityRef is null and this throws
     * NullPointerException. The method returns null once the Activity has been collected.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
