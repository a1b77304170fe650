/*
 * Stand-in for the net SDK's id supplier contract (outside code, not served).
 */
package netrules;

public interface IdSupplier {

    int getId();
}
