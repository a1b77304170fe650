/*
 * Nests twenty-four listener, hook and delegate types in one interface, so they are named as
 * LoginListeners.X and share one import. None declares a method, so each works only as a type tag:
 * implementing one adds no obligation, and code that holds them can tell their roles apart only by
 * type.
 */
package com.didi.unifylogin.listener;

/**
 * The listener and hook types that ListenerManager holds.
 */
public interface LoginListeners {

    interface LoginListener {
    }

    interface LoginJumpListener {
    }

    interface LoginOutListener {
    }

    interface TokenListener {
    }

    interface BizLoginListener {
    }

    interface LoginInterceptor {
    }

    interface ModifyEmailListener {
    }

    interface ModifyPasswordListener {
    }

    interface FaceListener {
    }

    interface SetCellListener {
    }

    interface MultiFactorListener {
    }

    interface LocationListener {
    }

    interface GetParamsListener {
    }

    interface WebViewListener {
    }

    interface VerifyCodeListener {
    }

    interface ExtraInfoListener {
    }

    interface LoadingViewListener {
    }

    interface CustomStateFragment {
    }

    interface CancelAccFinishListener {
    }

    interface GuidePermissionsDelegate {
    }

    interface LoginBaseActivityDelegate {
    }

    interface GlobalizationListener {
    }

    interface WhatsAppListener {
    }

    interface PrivacyListener {
    }
}
