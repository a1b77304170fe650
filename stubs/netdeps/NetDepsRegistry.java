/*
 * Stand-in for the net SDK's dependency registry (outside code, not served): keeps the provider
 * the host registers, where the SDK's new request stack reads it.
 */
package netdeps;

public final class NetDepsRegistry {

    private static volatile NetDepsProvider provider;

    private NetDepsRegistry() {
    }

    public static void register(NetDepsProvider p) {
        provider = p;
    }
}
