/*
 * Holds only an eagerly created singleton, reached through getInstance; it declares no play
 * methods itself.
 */
package com.didi.sdk.business.api;

/**
 * The TTS service under the name the mode-settings providers use; the plays are {@link TTService}'s.
 */
public final class TtsService {

    private static final TtsService INSTANCE = new TtsService();

    public static TtsService getInstance() {
        return INSTANCE;
    }
}
