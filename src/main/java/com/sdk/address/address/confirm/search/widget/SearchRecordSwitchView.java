/*
 * A plain View with only the one-argument constructor, so code can create it, but a layout cannot
 * inflate it.
 */
package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.view.View;

/**
 * The switch view of the search records, handed to the selection callbacks.
 */
public class SearchRecordSwitchView extends View {

    public SearchRecordSwitchView(Context context) {
        super(context);
    }
}
