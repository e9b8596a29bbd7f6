package app.api;

/**
 * The options an API is created with; an API without options uses a marker subtype.
 */
public interface ApiBase {
}
