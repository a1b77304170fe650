/*
 * Works out which vendor Android build the device runs by reading system properties through the
 * getprop shell command, and walks the user through granting the draw-over-other-apps permission.
 * The first call to isRomType probes the properties and stores the result in the static romType
 * and romVersion fields; every is* check and both getters reuse those stored values.
 * requestOverlayPermission shows a dialog. Confirming it opens the system overlay settings with
 * REQUEST_OVERLAY_PERMISSION and stores the caller's callback in pendingCallback. The host
 * activity must pass its result to handleOverlayPermissionResult, which runs that callback if the
 * permission is now granted. Cancelling can instead lead to a notification-settings prompt that is
 * shown a limited number of times.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class RomUtil {
    private static final String LOG_TAG = "RomUtil";
    
    // ROM类型常量
    public static final String MIUI = "MIUI";
    public static final String EMUI = "EMUI";
    public static final String VIVO = "VIVO";
    public static final String OPPO = "OPPO";
    public static final String FLYME = "FLYME";
    public static final String QIKU = "QIKU";
    public static final String SMARTISAN = "SMARTISAN";
    public static final String SAMSUNG = "SAMSUNG";
    public static final String LENOVO = "LENOVO";
    /**
     * Request code for the overlay settings screen; onConfirm asks with it and
     * handleOverlayPermissionResult answers only to it.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 272;
    
    // 系统属性键
    private static final String VIVO_OS_VERSION_KEY = "ro.vivo.os.version";
    private static final String VIVO_ROM_VERSION_PROP = "ro.vivo.rom.version";
    private static final String VIVO_OS_NAME_PROP = "ro.vivo.os.name";
    
    // ROM属性名称
    private static final String MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String OPPO_ROM_VERSION_PROP = "ro.build.version.opporom";
    private static final String VIVO_OS_VERSION_PROP = "ro.vivo.os.version";
    private static final String SMARTISAN_VERSION_PROP = "ro.smartisan.version";
    private static final String BUILD_DISPLAY_ID_PROP = "ro.build.display.id";
    private static final String LENOVO_LVP_VERSION_PROP = "ro.lenovo.lvp.version";
    private static final String GIONEE_SV_VERSION_PROP = "ro.gn.sv.version";
    private static final String EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
    
    // Flyme系统属性
    private static final String FLYME_ICON_PROP = "persist.sys.use.flyme.icon";
    private static final String FLYME_SMARTISAN_SETUP_PROP = "ro.meizu.setupwizard.flyme";
    private static final String FLYME_SETUP_PROP = "ro.meizu.setupwizard.flyme";
    private static final String FLYME_PUBLISHED_PROP = "ro.flyme.published";
    private static final String FLYME_PUBLISHED_KEY = "ro.flyme.published";
    
    // MiUI系统属性
    private static final String MIUI_VERSION_CODE_PROP = "ro.miui.ui.version.code";
    private static final String MIUI_HANDY_MODE_PROP = "ro.miui.has_handy_mode_sf";
    private static final String MIUI_REAL_BLUR_PROP = "ro.miui.has_real_blur";
    
    // SharedPreferences
    private static com.peltelin.driver.util.PreferenceUtil.Preferences preferences;
    private static final String NOTIFICATION_DIALOG_KEY = "notification_dialog";
    private static final String REQUEST_PERMISSION_COUNT_KEY = "requestPermissionCount";
    private static final int MAX_NOTIFICATION_REQUESTS = 3;
    
    /**
     * Both fields stay null until isRomType first probes the device, and they are never reset
     * afterwards, so detection happens at most once per process.
     */
    private static String romVersion;
    private static String romType;
    private static final int BUFFER_SIZE = 1024;

    private RomUtil() {
    }

    public static boolean isEmui() {
        return isRomType(EMUI);
    }

    public static boolean isMiui() {
        return isRomType(MIUI);
    }

    public static boolean isVivo() {
        return isRomType(VIVO);
    }

    public static boolean isOppo() {
        return isRomType(OPPO);
    }

    public static boolean isFlyme() {
        return isRomType(FLYME);
    }

    public static boolean isQiku() {
        // The fallback branch stores the upper-cased manufacturer, so this check accepts either
        // the QIKU constant or the plain "360" string.
        return isRomType(QIKU) || isRomType("360");
    }

    public static boolean isSmartisan() {
        return isRomType(SMARTISAN);
    }
    
    /**
     * Passing an empty string only forces detection and the comparison result is thrown away;
     * afterwards romType holds a vendor constant or the upper-cased manufacturer.
     */
    public static String getRomType() {
        if (romType == null) {
            isRomType("");
        }
        return romType;
    }
    
    public static String getRomVersion() {
        if (romVersion == null) {
            isRomType("");
        }
        return romVersion;
    }


    /**
     * Checks run in a fixed order and the first property with a non-empty value wins, so a device
     * exposing both MIUI and EMUI properties counts as MIUI. For example, if
     * ro.miui.ui.version.name reads "V12", romType becomes MIUI and romVersion "V12", and later
     * calls only compare strings.
     */
    public static boolean isRomType(String type) {
        if (romType != null) {
            return romType.equals(type);
        }
        
        // Each test assigns the probed value to romVersion inside the condition. The winning
        // branch therefore leaves its version there, and a failed probe's empty value is
        // overwritten by the next test.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty(MIUI_VERSION_NAME_PROP))) {
            romType = MIUI;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(EMUI_VERSION_PROP))) {
            romType = EMUI;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(OPPO_ROM_VERSION_PROP))) {
            romType = OPPO;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(VIVO_OS_VERSION_PROP))) {
            romType = VIVO;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty(SMARTISAN_VERSION_PROP))) {
            romType = SMARTISAN;
        } else if ((romVersion = Build.DISPLAY).toUpperCase().contains(FLYME)) {
            romType = FLYME;
        } else {
            // When no branch matches, the display string assigned above is replaced with
            // "unknown".
            romVersion = "unknown";
            // Upper-casing lets the manufacturer match constants such as SAMSUNG or LENOVO: a
            // maker reported as "samsung" becomes "SAMSUNG", so isRomType(SAMSUNG) is true.
            romType = Build.MANUFACTURER.toUpperCase();
        }
        
        return romType.equals(type);
    }

    /**
     * Returns the first line printed by getprop, or null if running the command or reading its
     * output throws IOException. Callers use TextUtils.isEmpty, which treats empty and null alike.
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        BufferedReader input = null;
        
        try {
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), BUFFER_SIZE);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            Log.e(LOG_TAG, "Unable to read prop " + propName, e);
            return null;
        } finally {
                    // This runs after the explicit close on the success path as well; closing an
                    // already closed BufferedReader has no effect.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        return line;
    }
    
    public static boolean hasOverlayPermission(Context context) {
        // Below API 23 the overlay permission is granted at install time, so no runtime check is
        // made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
    
    /**
     * Does nothing below API 23, so no dialog appears and the callback never runs there. On
     * confirm the context is cast to Activity, so callers must pass an Activity.
     */
    public static void requestOverlayPermission(final Context context, String alertMessage, final boolean fallbackToNotification, final OverlayPermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The same driver id goes into both button track events; operation 1 marks the
            // settings button and operation 2 marks cancel.
            long driverId = com.didi.sdk.business.api.DriverInfoService.getInstance().getDriverId();
            
            HashMap<String, Object> allowParams = new HashMap<>();
            allowParams.put("operation", 1);
            allowParams.put("driver_id", driverId);
            
            HashMap<String, Object> cancelParams = new HashMap<>();
            cancelParams.put("operation", 2);
            cancelParams.put("driver_id", driverId);
            
            // Buttons are added cancel first, then the highlighted settings button; the dialog
            // title is the caller's alertMessage.
            DialogServiceProvider.DialogInfo dialogInfo = (new DialogServiceProvider.DialogInfo.Builder())
                    .setTitle(alertMessage)
                    .setDialogType(1)
                    .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_sw"))
                    .addButton((new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder())
                            .setType(2)
                            .setText(context.getString(R.string.cancel_txt))
                            .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck")
                                    .setParams(cancelParams))
                            .build())
                    .addButton((new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder())
                            .setType(1)
                            .setText(context.getString(R.string.hh_main_go_to_settings_page))
                            .setHighlight(true)
                            .setTrackEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck")
                                    .setParams(allowParams))
                            .build())
                    .build();
            
            com.didi.sdk.business.api.DialogService.getInstance().showDialog(context, dialogInfo, new DialogServiceProvider.DialogCallback<BaseNetResponse>() {
                @Override
                public void onConfirm(String type, BaseNetResponse response, String message) {
                    // Opens the overlay settings page for this app only, by putting its package
                    // name in the data URI.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    ((Activity) context).startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                    // startActivityForResult returns at once, so the callback is stored before any
                    // result can arrive. Only one callback is kept, and a later request replaces
                    // an earlier one.
                    RomUtil.pendingCallback = callback;
                }
                
                @Override
                public void onCancel(String type, BaseNetResponse response, String message) {
                    // Only the cancel path can lead to the notification prompt, and only when the
                    // caller asked for that fallback.
                    if (fallbackToNotification) {
                        RomUtil.handleNotificationPermission(context);
                    }
                }
            });
            
        }
    }
    
    /**
     * Prompts only when notifications are off and the notification guide is not disabled. The
     * prompt count is stored under requestPermissionCount: stored values 0, 1 and 2 lead to a
     * dialog and become 1, 2 and 3. At 3 nothing is shown and the count stays 3.
     */
    private static void handleNotificationPermission(Context context) {
            if (!NotificationUtil.isNotificationEnabled(context)
                    && !NotificationUtil.isNotificationGuideDisabled()) {
            // The preferences handle is opened once and then kept in the static field for later
            // calls.
            if (preferences == null) {
                preferences = com.peltelin.driver.util.PreferenceUtil.Preferences.getInstance(NOTIFICATION_DIALOG_KEY);
            }
            
            int requestCount = preferences.getInt(REQUEST_PERMISSION_COUNT_KEY, 0);
            int newRequestCount = requestCount + 1;
            
            if (requestCount < MAX_NOTIFICATION_REQUESTS) {
                // The count goes up before the dialog is shown, so it counts how often the dialog
                // appeared, not what the user chose.
                preferences.putInt(REQUEST_PERMISSION_COUNT_KEY, newRequestCount);
                Log.e("jdoe", "-- jdoe, handleNotificationAndTtsForQ: 222");
                DialogServiceProvider.DialogInfo dialogInfo = (new DialogServiceProvider.DialogInfo.Builder())
                        .setTitle(context.getString(R.string.hh_main_main_dialog_title, com.didi.sdk.business.api.AppInfoService.getInstance().getAppName()))
                        .setContent(context.getString(R.string.hh_main_main_dialog_content))
                        .addButton((new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder())
                                .setText(context.getString(R.string.hh_main_main_dialog_next_time))
                                .setAction(context.getString(R.string.hh_main_main_dialog_next_time))
                                .setType(2)
                                .setHighlight(false)
                                .build())
                        .addButton((new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder())
                                .setText(context.getString(R.string.hh_main_main_dialog_open))
                                .setAction(context.getString(R.string.hh_main_main_dialog_open))
                                .setType(1)
                                .setHighlight(true)
                                .build())
                        .build();
                com.didi.sdk.business.api.DialogService.getInstance().showDialog(context, dialogInfo, new DialogServiceProvider.OnButtonClickListener() {
                    @Override
                    public void onClick(int dialogType, int buttonUid, String buttonText) {
                                // The listener receives the button text, so the open button is
                                // recognised by comparing against its string resource; the
                                // next-time button does nothing.
                                if (context.getString(R.string.hh_main_main_dialog_open).equals(buttonText)) {
                                    
                                Intent intent = new Intent();
                                // Opens this app's notification settings, naming the package
                                // through the application context's package name.
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE",
                                        context.getApplicationContext().getPackageName());
                                context.startActivity(intent);
                                }
                    }
                });
            }
        }
    }
    
    /**
     * Parses the text after the first underscore of the EMUI property, so "EmotionUI_9.1" gives
     * 9.1. With no underscore, indexOf returns -1 and the whole string is parsed. A null property
     * or a non-numeric tail throws, and 4.0 is returned instead.
     */
    private static double getEmuiVersion() {
        try {
            String emuiVersion = readSystemProperty(EMUI_VERSION_PROP);
            return Double.parseDouble(emuiVersion.substring(emuiVersion.indexOf("_") + 1));
        } catch (Exception e) {
            e.printStackTrace();
            return 4.0;
        }
    }
    
    /**
     * Same getprop read as getSystemProperty, but an IOException returns null without logging.
     */
    private static String readSystemProperty(String propName) {
        java.lang.Process process = null;
        BufferedReader input = null;
        
        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), BUFFER_SIZE);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Only request code 272 from API 23 on is handled, and the callback runs only when the overlay
     * permission is now granted. The callback is not cleared here, so it remains set after it runs.
     */
    public static void handleOverlayPermissionResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pendingCallback != null && hasOverlayPermission(context)) {
                pendingCallback.onPermissionGranted();
            }
            
        }
    }
    
    /**
     * Shared static slot: onConfirm writes it and handleOverlayPermissionResult reads it, so only
     * the most recent request's callback can run.
     */
    public static OverlayPermissionCallback pendingCallback = null;
    
    /**
     * Implemented by callers that want to know when the overlay permission has been granted after
     * the settings screen returns.
     */
    public interface OverlayPermissionCallback {
        void onPermissionGranted();
    }
    

}
