/*
 * Supplies the localized titles and body texts for location, microphone, storage and camera
 * permission prompts as static string getters that Kotlin and Java callers can use alike. Every
 * getter reads from one Resources object, resolved lazily from BusinessContext's application
 * context. The first call of any getter must therefore come after that context is available.
 * Beyond that one Resources object nothing is cached, and no getter depends on another, so they
 * can be called in any order.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessContext

class KFPermissionConstants {

    // Permission tip texts, read from the app's resources on each call
    companion object {

        /**
         * Resolved once, on the first call of any getter, and kept afterwards. Kotlin's default
         * lazy is synchronized, so concurrent first calls share one instance. If the initializer
         * throws because the app context is not ready yet, nothing is stored, and the next getter
         * call tries again.
         */
        private val res by lazy {
            BusinessContext.getInstance().appContext.resources
        }

        /**
         * Location toggle dialog titles come in three variants, one per location state: fully off,
         * GPS-only mode and network-only mode.
         */
        @JvmStatic
        fun getLocToggleTipsDialogTitleForOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)
        @JvmStatic
        fun getLocToggleTipsDialogTitleForModeGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)
        @JvmStatic
        fun getLocToggleTipsDialogTitleForModeNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        /**
         * Dialog contents use the same three-way split as the titles above, so a caller should
         * pick the same state suffix for a title and its content.
         */
        @JvmStatic
        fun getLocToggleTipsDialogContentForOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)
        @JvmStatic
        fun getLocToggleTipsDialogContentForModeGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)
        @JvmStatic
        fun getLocToggleTipsDialogContentForModeNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * Card titles repeat the off, GPS-only and network-only variants of the dialog texts, but
         * read separate resource keys, so card and dialog wording can differ.
         */
        @JvmStatic
        fun getLocToggleTipsCardTitleForOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)
        @JvmStatic
        fun getLocToggleTipsCardTitleForModeGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)
        @JvmStatic
        fun getLocToggleTipsCardTitleForModeNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        fun getLocToggleTipsCardContentForOff(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)
        @JvmStatic
        fun getLocToggleTipsCardContentForModeGpsOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)
        @JvmStatic
        fun getLocToggleTipsCardContentForModeNetOnly(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        /**
         * Background location has both a card pair and a dialog pair, while foreground location
         * below has only a card pair.
         */
        @JvmStatic
        fun getLocBackgroundPermissionTipsCardTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_title)
        @JvmStatic
        fun getLocBackgroundPermissionTipsCardContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_content)

        @JvmStatic
        fun getLocBackgroundPermissionTipsDialogTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_title)
        @JvmStatic
        fun getLocBackgroundPermissionTipsDialogContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        @JvmStatic
        fun getLocForegroundPermissionTipsCardTitle(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_title)
        @JvmStatic
        fun getLocForegroundPermissionTipsCardContent(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        /**
         * Window texts form a title and content pair, like the microphone, storage and camera
         * window getters further down.
         */
        @JvmStatic
        fun getLocPermissionTipsWindowTitle(): String =
            res.getString(R.string.kf_loc_permission_tips_window_title)
        @JvmStatic
        fun getLocPermissionTipsWindowContent(): String =
            res.getString(R.string.kf_loc_permission_tips_window_content)

        /**
         * The microphone dialog has a single title, shared by the three content variants that
         * follow, so callers choose only the content by situation.
         */
        @JvmStatic
        fun getMicPermissionTipsDialogTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_title)
        @JvmStatic
        fun getMicPermissionTipsDialogContentForStartOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)
        @JvmStatic
        fun getMicPermissionTipsDialogContentForTripCheck(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)
        @JvmStatic
        fun getMicPermissionTipsDialogContentForAutoEndOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        fun getMicPermissionTipsWindowTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_window_title)
        @JvmStatic
        fun getMicPermissionTipsWindowContent(): String =
            res.getString(R.string.kf_mic_permission_tips_window_content)

        /**
         * Storage and camera prompts each have one dialog pair and one window pair, with no state
         * variants.
         */
        @JvmStatic
        fun getSdcardPermissionTipsDialogTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_title)
        @JvmStatic
        fun getSdcardPermissionTipsDialogContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_content)
        @JvmStatic
        fun getSdcardPermissionTipsWindowTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_title)
        @JvmStatic
        fun getSdcardPermissionTipsWindowContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_content)

        @JvmStatic
        fun getCameraPermissionTipsDialogTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_title)
        @JvmStatic
        fun getCameraPermissionTipsDialogContent(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_content)
        @JvmStatic
        fun getCameraPermissionTipsWindowTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_window_title)
        @JvmStatic
        fun getCameraPermissionTipsWindowContent(): String =
            res.getString(R.string.kf_camera_permission_tips_window_content)
    }
}
