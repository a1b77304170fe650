/*
 * Stand-in for the net SDK's dependency-provider contract (outside code, not served): what the
 * host app hands the SDK's new request stack.
 */
package netdeps;

import android.content.Context;

import netrules.IdSupplier;
import netrules.UrlMatcher;
import netsettings.ClientSettings;

public interface NetDepsProvider {

    Context getContext();

    UrlMatcher getUrlMatcher();

    IdSupplier getIdSupplier();

    ClientSettings getClientSettings();
}
