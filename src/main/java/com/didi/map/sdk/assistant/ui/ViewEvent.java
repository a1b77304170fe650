package com.didi.map.sdk.assistant.ui;

/**
 * An event of the voice panel, handed to DidiVoiceView.Listener.
 */
public class ViewEvent {
}
