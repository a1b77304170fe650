/*
 * Adds nothing to GetRequestHandler and inherits all its behaviour unchanged.
 */
package com.didi.sdk.foundation.net.core

class SimpleGetRequestHandler: GetRequestHandler() {
}
