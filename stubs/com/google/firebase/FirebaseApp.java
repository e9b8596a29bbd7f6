// Stand-in for Firebase's FirebaseApp: the default app and its components, made on first use.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {}

    public static synchronized FirebaseApp getInstance() {
        // Made on first use, where Firebase throws IllegalStateException until the default app is
        // initialized.
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    /** Stand-in for the component runtime: registers the instance handed out for a type. */
    public synchronized <T> void register(Class<T> type, T instance) {
        components.put(type, instance);
    }

    /** The app's one instance of a component type, made with its no-argument constructor unless registered. */
    public synchronized <T> T get(Class<T> type) {
        Object instance = components.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".", e);
            }
            components.put(type, instance);
        }
        return type.cast(instance);
    }
}
