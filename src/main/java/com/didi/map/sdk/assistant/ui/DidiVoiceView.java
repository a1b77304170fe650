/*
 * A view contract only: `setListener` registers the presenter's `Listener`, which the panel then
 * calls for events with an int action, for clicks, for long clicks and on dismissal.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * The voice panel a presenter binds: it reports its events to one listener and tells whether it
 * is finished.
 */
public interface DidiVoiceView {
    boolean isFinished();

    void setListener(Listener listener);

    interface Listener {
        void onViewEvent(ViewEvent event, int action);

        void onViewClick(ViewEvent event);

        void onViewLongClick(ViewEvent event);

        void onViewDismiss(ViewEvent event);
    }
}
