// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: the
// return path of a redirect; the app only passes it around, and the stand-in never redirects.
package com.adyen.core.interfaces;

public interface UriCallback {
}
