/*
 * Creates the single AppLifecycleManager for the process through androidx.startup and stores it in
 * the shared instance field; it depends on no other initializer.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Application
import android.content.Context
import android.util.Log

import app.launch.AppLifecycleManager

import androidx.startup.Initializer

class LifecycleInitializer : Initializer<AppLifecycleManager> {
    override fun create(context: Context): AppLifecycleManager {
        Log.d("halo_lifecycle_lib", arrayOf<Any>("LifecycleManagerImpl.initialize").joinToString(" "))
        // A second call while instance is already set fails with IllegalArgumentException instead
        // of replacing the manager.
        require(AppLifecycleManager.instance == null) { "already initialized" }
        return AppLifecycleManager(context.applicationContext as Application).also {
            AppLifecycleManager.instance = it
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
