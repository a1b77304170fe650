package com.didi.map.sdk.assistant.ui;

/**
 * A wake scene the voice panel enters.
 */
public class WakeScene {
}
