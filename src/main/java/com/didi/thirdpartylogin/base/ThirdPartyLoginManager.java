/*
 * Holds a process-wide static registry of login providers, the track and log listeners, and one
 * one-key login instance. Providers go in through addThirdPartyLogin into a list created on the
 * first add. Lookups pass over any provider whose isAvailable is false, and filterAvailableLogins
 * replaces the list with only the available ones. Events from trackInBackground are handled on one
 * background thread, while trackEvent calls the listener on the caller's thread.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThirdPartyLoginManager {

    /**
     * Stays null until the first non-null add, so getThirdPartyLogins can return null.
     */
    public static List<AbsThirdPartyLoginBase> thirdPartyLogins;
    public static ThirdPartyLoginTrackListener trackListener;
    public static ThirdPartyLoginLogListener logListener;
    public static AbsOneKeyLogin oneKeyLogin;
    /**
     * Created once when the class loads and shared by every trackInBackground call.
     */
    private static final ExecutorService trackExecutor = Executors.newSingleThreadExecutor();


    public static void setLogListener(ThirdPartyLoginLogListener listener) {
        // A null argument is ignored, so once set the log listener can be replaced but never
        // cleared.
        if (listener != null) {
            logListener = listener;
        }
    }

    public static void log(String message) {
        if (logListener != null && !TextUtils.isEmpty(message)) {
            logListener.onLog(message);
        }
    }


    public static void setTrackListener(ThirdPartyLoginTrackListener listener) {
        // Unlike setLogListener, null is accepted here and stops all tracking calls.
        trackListener = listener;
    }

    /**
     * Events run one after another on one shared background thread, in the order of the calls.
     * Both callbacks fire per event, and params is handed over as is.
     */
    public static void trackInBackground(final AbsThirdPartyLoginBase thirdPartyBase, final String eventName, final String categroy, final Map<String, Object> params) {
        // Copied once, so the null check and the queued task both use this same listener.
        final ThirdPartyLoginTrackListener listener = trackListener;
        // Events with no listener, no provider or an empty name are dropped without any log.
        if (listener != null && thirdPartyBase != null && !TextUtils.isEmpty(eventName)) {
            trackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The listener set when the event was queued gets it, even if it is cleared
                    // before the task runs.
                    listener.onTrack(thirdPartyBase, eventName, categroy, params);
                    listener.onTrackEvent(thirdPartyBase, eventName,params);
                }
            });
        }
    }

    @Deprecated
    public static void trackEvent(String eventName, final AbsThirdPartyLoginBase thirdPartyBase) {
        // Runs on the caller's thread, unlike trackInBackground.
        if (trackListener != null && thirdPartyBase != null && !TextUtils.isEmpty(eventName)) {
            trackListener.onEvent(eventName, thirdPartyBase);
        }
    }

    public static void addThirdPartyLogin(AbsThirdPartyLoginBase thirdPartyBase) {
        // A null provider is logged and ignored.
        if (thirdPartyBase == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        if (thirdPartyLogins == null) {
            thirdPartyLogins = new ArrayList<AbsThirdPartyLoginBase>();
        }
        log("addThirdPartyLogin :" + thirdPartyBase.getLoginType());
        // There is no duplicate check: adding one provider twice lists it twice, and remove then
        // takes out only the first occurrence.
        thirdPartyLogins.add(thirdPartyBase);
    }

    public static void removeThirdPartyLogin(AbsThirdPartyLoginBase thirdPartyBase) {
        if (thirdPartyLogins == null) {
            return;
        }
        thirdPartyLogins.remove(thirdPartyBase);
    }

    @Deprecated
    public static void reportDeprecated(AbsThirdPartyLoginBase loginBase,String action) {
    }


    public static boolean hasAvailableLogin() {
        if (thirdPartyLogins == null) {
            return false;
        }
        // Returns true at the first available provider; a null or empty list gives false.
        for (AbsThirdPartyLoginBase thirdPartyBase : thirdPartyLogins) {
            if (thirdPartyBase.isAvailable()) {
                return true;
            }
        }
        return false;
    }


    public static AbsThirdPartyLoginBase getAvailableLogin(String loginType) {
        if (!TextUtils.isEmpty(loginType) && thirdPartyLogins != null) {
            for (AbsThirdPartyLoginBase thirdPartyBase : thirdPartyLogins) {
                // Gives the first available provider with an equal type, in the order of adding;
                // an unavailable earlier match is skipped.
                if (loginType.equals(thirdPartyBase.getLoginType()) && thirdPartyBase.isAvailable()) {
                    return thirdPartyBase;
                }
            }
        }
        return null;
    }

    public static void filterAvailableLogins() {
        // A null or empty list is left untouched.
        if (thirdPartyLogins != null && thirdPartyLogins.size() > 0) {
            List<AbsThirdPartyLoginBase> availableLogins = new ArrayList<AbsThirdPartyLoginBase>();
            for (AbsThirdPartyLoginBase thirdPartyBase : getThirdPartyLogins()) {
                if (thirdPartyBase.isAvailable()) {
                    availableLogins.add(thirdPartyBase);
                }
            }
            // A new list replaces the old reference, so a caller still holding the old list keeps
            // every entry. For example, [A available, B not, C available] becomes [A, C].
            thirdPartyLogins = availableLogins;
        }
    }

    public static List<AbsThirdPartyLoginBase> getThirdPartyLogins() {
        // Returns the live list, not a copy; changing it changes the registry.
        return thirdPartyLogins;
    }

    public static void setOneKeyLogin(AbsOneKeyLogin oneKeyLogin) {
        // Null is accepted and clears the instance.
        ThirdPartyLoginManager.oneKeyLogin = oneKeyLogin;
    }

    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }
}
