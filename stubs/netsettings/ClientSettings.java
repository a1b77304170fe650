/*
 * Stand-in for the net SDK's client settings contract (outside code, not served).
 */
package netsettings;

import java.util.List;

public interface ClientSettings {

    List<String> getPrimaryList();

    List<String> getSecondaryList();

    String getUrl();

    String getUid();

    boolean isEnabled();
}
