/*
 * Stand-in for the tracking SDK's feedback floating-view state (outside code, not served): keeps
 * the dynamic menu items in memory; each item is the language the menu was loaded in.
 */
package com.didichuxing.omega.sdk.feedback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FloatingViewState {

    private static final FloatingViewState INSTANCE = new FloatingViewState();

    private final List<String> dynamicMenuItems = new CopyOnWriteArrayList<>();

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void clearDynamicMenuItem() {
        dynamicMenuItems.clear();
    }

    void addDynamicMenuItem(String item) {
        dynamicMenuItems.add(item);
    }

    public List<String> getDynamicMenuItems() {
        return dynamicMenuItems;
    }
}
