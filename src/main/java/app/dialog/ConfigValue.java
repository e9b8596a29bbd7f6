package app.dialog;

/**
 * A dialog fragment whose view model's events (errors, messages, navigation, intents) are handed
 * to it through app.events.EventHandlers.
 */
public interface ConfigValue {
}
