/*
 * Binds the privilege item layout: inflate creates the view tree, and the constructor looks up the
 * title, content and tag views once, so holders reuse these fields instead of searching again.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.business.core.carstatus.widget.TagFlowLayout;

/**
 * The view binding of layout hh_carstatus_order_boom_privilege_item (written by hand).
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding {

    private final View rootView;

    public final TextView tvTitle;

    public final TextView tvContent;

    public final TagFlowLayout tagFlowLayout;

    private HhCarstatusOrderBoomPrivilegeItemBinding(View rootView) {
        this.rootView = rootView;
        // A missing id leaves its field null rather than failing here, since findViewById returns
        // null.
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvContent = rootView.findViewById(R.id.tv_content);
        this.tagFlowLayout = rootView.findViewById(R.id.tag_flow_layout);
    }

    public View getRoot() {
        return rootView;
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflates without attaching, so parent only supplies the root's layout params; addView
        // then attaches it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HhCarstatusOrderBoomPrivilegeItemBinding(root);
    }
}
