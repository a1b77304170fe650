package com.didi.sdk.audiorecorder;

/**
 * The recorder's configuration.
 */
public class RecorderConfig {
}
