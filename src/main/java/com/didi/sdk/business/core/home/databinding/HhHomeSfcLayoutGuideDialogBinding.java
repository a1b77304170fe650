/*
 * Binds the guide dialog layout: inflate builds the view tree with no parent, and the constructor
 * looks up the guide frame and the confirm button once.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.didi.sdk.business.core.home.R;

/**
 * The view binding of layout hh_home_sfc_layout_guide_dialog (written by hand).
 */
public final class HhHomeSfcLayoutGuideDialogBinding {

    private final View rootView;

    public final View guideFrame;

    public final View iKnownButton;

    private HhHomeSfcLayoutGuideDialogBinding(View rootView) {
        this.rootView = rootView;
        this.guideFrame = rootView.findViewById(R.id.guide_frame);
        this.iKnownButton = rootView.findViewById(R.id.i_known_button);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated with a null parent, so the root's layout_ attributes produce no LayoutParams until
     * it is added to a container.
     */
    public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater) {
        return new HhHomeSfcLayoutGuideDialogBinding(
                inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false));
    }
}
