/*
 * Two renderer kinds; MapsRendererHelper starts at LEGACY and may switch to LATEST.
 */
package app.maps;

public enum RendererType {
    LEGACY,
    LATEST
}
