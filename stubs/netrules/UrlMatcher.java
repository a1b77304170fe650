/*
 * Stand-in for the net SDK's URL rule (outside code, not served): which URLs the new stack takes.
 */
package netrules;

import okhttp3.HttpUrl;

public interface UrlMatcher {

    boolean matches(HttpUrl url);
}
