/*
 * One instance is created eagerly with the class, and getInstance always returns it.
 */
package push;

/**
 * The push service the mode-settings push provider returns.
 */
public final class PushService {

    private static final PushService INSTANCE = new PushService();

    public static PushService getInstance() {
        return INSTANCE;
    }
}
