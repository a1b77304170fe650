/*
 * Stand-in for the home banner manager (an own subsystem not in this code, larger than its
 * callers): keeps the home centre dialogs it was asked to show.
 */
package com.didi.sdk.business.core.home.component.widgets.banner;

import com.didi.sdk.business.core.home.model.HomeCenterDialogModel;

import java.util.ArrayList;
import java.util.List;

public final class BannerManager {

    /** The dialogs asked to show (null for one that could not be parsed), oldest first. */
    public static final List<HomeCenterDialogModel> shown = new ArrayList<>();

    private BannerManager() {
    }

    public static void show(HomeCenterDialogModel model) {
        shown.add(model);
    }
}
