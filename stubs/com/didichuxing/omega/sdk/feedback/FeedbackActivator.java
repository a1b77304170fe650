/*
 * Stand-in for the tracking SDK's feedback activator (outside code, not served): loads the
 * floating view's dynamic menu in the feedback language (the language provider's, else the default
 * locale), where the real SDK fetches the menu for that language from its server.
 */
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

import com.didichuxing.afanty.common.FeedbackParams;

import java.util.Locale;

public final class FeedbackActivator {

    private FeedbackActivator() {
    }

    public static void loadDynamicMenu(Application application) {
        if (application == null) {
            return;
        }
        FeedbackParams.LanguageProvider provider = FeedbackParams.provider;
        String language = provider != null ? provider.getLanguage() : Locale.getDefault().toLanguageTag();
        FloatingViewState.getInstance().addDynamicMenuItem(language);
    }
}
