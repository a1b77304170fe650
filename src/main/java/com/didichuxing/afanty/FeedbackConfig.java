/*
 * Holds process-wide static feedback settings: an on/off flag that starts false, a channel string
 * with a fixed default, and a way to swap the language source. Setting a language provider stores
 * it in FeedbackParams, tears down the floating view, empties the dynamic menu items and reloads
 * the menu from the application, in that order, so the reload starts from an empty menu.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.common.FeedbackParams;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

public class FeedbackConfig {
    private static boolean enabled = false;
    private static String channel = "liaoyuan";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeedbackConfig.enabled = enabled;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        FeedbackConfig.channel = channel;
    }

    // Swapping the language provider rebuilds the floating view's dynamic menu.
    public static void setLanguageProvider(FeedbackParams.LanguageProvider languageProvider){
        FeedbackParams.provider = languageProvider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }

}
