/*
 * Renders the app's first screen outside a device so it can be inspected. A class-level hook
 * starts the local API server and points the app at it. The single run starts MainActivity with a
 * fix, then lays out and draws the window at 1080 by 2280 pixels into a PNG. It then walks the
 * view tree and prints each visible text that is not blank. The server is closed after the class,
 * whether or not the run failed.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import localserver.LocalApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, its host: `App` (the manifest's application), then
 * `MainActivity` through its life cycle with the device's part done ([startWithGpsFix]); draws
 * the window into target/screen.png and prints the texts it shows. The local server stand-in
 * ([LocalApiServer]) starts before the app, with the app pointed at it, and answers the elevation
 * and geoid lookups. Not a test: surefire leaves
 * `Launcher*` out. [HostRunner] installs the manifest's content providers before `App.onCreate`,
 * as Android does. Run it with `mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class Launcher {
    companion object {
        /**
         * Kept across the class so that stopServer can close what startServer opened. The safe
         * call covers a start that threw before assigning it.
         */
        private var server: LocalApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalApiServer.start().also { it.pointAppHere() }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.close()
        }
    }

    @Test
    fun start() {
        val activity = startWithGpsFix()
        val root = activity.window.decorView
        // Measured and laid out at the bitmap's exact size, so the drawing covers the whole 1080
        // by 2280 bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2280)
        val bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Application: " + activity.application.javaClass.name)
        println("Screen: " + file.absolutePath)
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // isShown also requires every ancestor to be visible, so texts in hidden panels are
        // skipped. Children are visited in index order, depth first.
        if (view is TextView && view.isShown && view.text.isNotBlank()) println("Text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
