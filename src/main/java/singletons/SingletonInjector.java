/*
 * Contract of the singleton component: given the App, it fills in the App's injected fields.
 */
package singletons;

import com.quanoria.android.apps.gps.altitude.elevation.App;

/**
 * Injects the fields of the application; the singleton component implements it.
 */
public interface SingletonInjector {
    void injectApp(App app);
}
