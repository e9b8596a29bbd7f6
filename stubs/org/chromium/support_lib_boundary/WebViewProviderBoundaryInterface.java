// Stand-in for AndroidX WebKit's boundary to one WebView's provider; the callers only proxy it by type.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods, unlike the real boundary interface.
 */
public interface WebViewProviderBoundaryInterface {
}
