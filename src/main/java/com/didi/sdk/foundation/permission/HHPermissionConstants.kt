/*
 * Supplies localized titles and body texts for permission prompts by reading string resources on
 * every call, in dialog, card and window variants. All accessors share one Resources reference and
 * one app name, both held by lazy delegates in the companion object. The first call to any
 * accessor must therefore come after AppContextApi and AppInfoApi can return an application
 * context and an app name. Strings follow whatever configuration that Resources instance holds at
 * call time, while the app name stays fixed after its first read.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppContextApi
import com.didi.sdk.business.api.AppInfoApi

class HHPermissionConstants {
    companion object {
        // Resolved lazily on first use, once the application context is available
        private val res by lazy { AppContextApi.getInstance().getAppContext().resources }
        /**
         * Read once, by the first accessor that formats with it; later changes to the app name are
         * not picked up. Kotlin's default lazy is synchronized, so concurrent first calls compute
         * it a single time.
         */
        private val appName by lazy { AppInfoApi.getInstance().getAppName() }

        @JvmStatic
        fun locBackgroundDialogTitle(): String =
            res.getString(R.string.hh_loc_background_permission_tips_dialog_title)

        /**
         * The two-argument getString formats the resource with String.format rules, so the app
         * name fills the text's format specifier. A template with one %1$s gets the app name at
         * that spot. A template without one is returned unchanged.
         */
        @JvmStatic
        fun locBackgroundDialogContent(): String =
            res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)

        @JvmStatic
        fun locBackgroundCardTitle(): String =
            res.getString(R.string.hh_loc_background_permission_tips_card_title)

        @JvmStatic
        fun locBackgroundCardContent(): String =
            res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)

        @JvmStatic
        fun locForegroundCardTitle(): String =
            res.getString(R.string.hh_loc_foreground_permission_tips_card_title)

        /**
         * Unlike locBackgroundCardContent, the foreground card body takes no app name and is
         * returned as stored.
         */
        @JvmStatic
        fun locForegroundCardContent(): String =
            res.getString(R.string.hh_loc_foreground_permission_tips_card_content)

        @JvmStatic
        fun micDialogTitle(): String =
            res.getString(R.string.hh_mic_permission_tips_dialog_title)

        /**
         * The three microphone dialog bodies share the single title from micDialogTitle and differ
         * only in the resource read. The caller picks the one that matches its situation.
         */
        @JvmStatic
        fun micDialogContentStartOff(): String =
            res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        fun micDialogContentTripCheck(): String =
            res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        fun micDialogContentAutoEndOff(): String =
            res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)

        /**
         * Location-toggle texts form three sets of four accessors: off, network-only and GPS-only.
         * Each set has a dialog title and content and a card title and content, so a caller
         * showing one state takes all four from the same set.
         */
        @JvmStatic
        fun locToggleDialogTitleOff(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        fun locToggleDialogContentOff(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        fun locToggleCardTitleOff(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        fun locToggleCardContentOff(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        fun locToggleDialogTitleNetOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        fun locToggleDialogContentNetOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)

        @JvmStatic
        fun locToggleCardTitleNetOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        fun locToggleCardContentNetOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        fun locToggleDialogTitleGpsOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        fun locToggleDialogContentGpsOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        fun locToggleCardTitleGpsOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        fun locToggleCardContentGpsOnly(): String =
            res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)

        /**
         * None of the location, Bluetooth, microphone or calendar window texts take arguments, so
         * each is the stored resource with no formatting step.
         */
        @JvmStatic
        fun locWindowTitle(): String =
            res.getString(R.string.hh_loc_permission_tips_window_title)

        @JvmStatic
        fun locWindowContent(): String =
            res.getString(R.string.hh_loc_permission_tips_window_content)

        @JvmStatic
        fun bluetoothPermissionWindowTitle(): String =
            res.getString(R.string.hh_bluetooth_permission_tips_window_title)

        @JvmStatic
        fun bluetoothPermissionWindowContent(): String =
            res.getString(R.string.hh_bluetooth_permission_tips_window_content)

        @JvmStatic
        fun micWindowTitle(): String =
            res.getString(R.string.hh_mic_permission_tips_window_title)

        @JvmStatic
        fun micWindowContent(): String =
            res.getString(R.string.hh_mic_permission_tips_window_content)

        @JvmStatic
        fun calendarWindowTitle(): String =
            res.getString(R.string.hh_calendar_permission_tips_window_title)

        @JvmStatic
        fun calendarWindowContent(): String =
            res.getString(R.string.hh_calendar_permission_tips_window_content)

        /**
         * Camera and storage are the only prompts here with both dialog and window variants. Other
         * permissions have only some of these forms.
         */
        @JvmStatic
        fun cameraDialogTitle(): String =
            res.getString(R.string.hh_camera_permission_tips_dialog_title)

        @JvmStatic
        fun cameraDialogContent(): String =
            res.getString(R.string.hh_camera_permission_tips_dialog_content)

        @JvmStatic
        fun cameraWindowTitle(): String =
            res.getString(R.string.hh_camera_permission_tips_window_title)

        @JvmStatic
        fun cameraWindowContent(): String =
            res.getString(R.string.hh_camera_permission_tips_window_content)

        @JvmStatic
        fun notificationWindowTitle(): String =
            res.getString(R.string.hh_notification_permission_tips_window_title)

        /**
         * This is the only notification text formatted with the app name. The notification window
         * title is returned as stored.
         */
        @JvmStatic
        fun notificationWindowContent(): String =
            res.getString(R.string.hh_notification_permission_tips_window_content, appName)

        @JvmStatic
        fun sdcardWindowTitle(): String =
            res.getString(R.string.hh_sdcard_permission_tips_window_title)

        @JvmStatic
        fun sdcardDialogTitle(): String =
            res.getString(R.string.hh_sdcard_permission_tips_dialog_title)

        @JvmStatic
        fun sdcardDialogContent(): String =
            res.getString(R.string.hh_sdcard_permission_tips_dialog_content)

        /**
         * Of the four storage texts, this is the only one formatted with the app name. The window
         * title, dialog title and dialog content are returned as stored.
         */
        @JvmStatic
        fun sdcardWindowContent(): String =
            res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
    }
}
