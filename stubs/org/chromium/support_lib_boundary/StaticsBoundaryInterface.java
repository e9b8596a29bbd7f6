// Stand-in for AndroidX WebKit's boundary to the WebView provider's statics; the callers only proxy it by type.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods, unlike the real boundary interface.
 */
public interface StaticsBoundaryInterface {
}
