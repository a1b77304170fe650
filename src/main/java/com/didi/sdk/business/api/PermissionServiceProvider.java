/*
 * Declares the permission contracts: Permission describes one request, RequestCallback receives
 * its outcome, and CameraPermission and SdCardPermission hand out one Permission per use case.
 */
package com.didi.sdk.business.api;

/**
 * The contracts of the permission checkers: the permission descriptors they offer and the callback
 * that hears the answer.
 */
public interface PermissionServiceProvider {

    /**
     * One request: the Android permissions it asks for and how it is shown.
     */
    interface Permission {
        /**
         * The Android permission names of the request; PermissionResultReporter joins them with
         * commas for tracking.
         */
        String[] getString();

        boolean isCompulsive();

        int getRequestCode();

        int getScene();

        boolean checkOnPageStarted();

        String getDesc();

        Class<?> getCheckerClz();
    }

    /**
     * Hears the answer to a request. {@link #onGranted} and {@link #onDenied} are the short names
     * some checkers call; they hand on to the full ones.
     */
    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);

        /**
         * Implementers need only the two full methods; the short names route to them unless
         * overridden.
         */
        default void onGranted(Permission permission) {
            onPermissionGranted(permission);
        }

        default void onDenied(Permission permission) {
            onPermissionDenied(permission);
        }
    }

    /**
     * One descriptor per camera use: H5 photo, code scan and face verification.
     */
    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
