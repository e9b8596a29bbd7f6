/*
 * Makes intent resolution in the sandbox behave like a stocked phone. The local app helper
 * registers one activity per component, with a filter built from its actions, schemes, any-type
 * and openable flags. Starts that match none of these filters fail. Play services is then
 * installed, and it and the Play Store are given a shared signature and the system flag.
 */
package com.quanoria.android.apps.gps.altitude.elevation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.provider.MediaStore
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's side of starting an activity: as on a phone, a start that no manifest's activity
 * answers fails with ActivityNotFoundException, and the phone has its usual apps for the intents
 * the app hands on (the platform's chooser, permission dialog, settings and file pickers; a browser,
 * the Play Store, maps, mail, messages, camera and gallery), and Play services. HostRunner calls it
 * before each test.
 */
fun installPhoneApps() {
    val application = RuntimeEnvironment.getApplication()
    // With checkActivities on, startActivity throws ActivityNotFoundException when no registered
    // activity answers, instead of only recording the start.
    shadowOf(application).checkActivities(true)
    val packages = shadowOf(application.packageManager)
    fun app(component: ComponentName, actions: List<String>, schemes: List<String> = emptyList(),
            anyType: Boolean = false, openable: Boolean = false) {
        // addActivityIfNotPresent leaves a component that is already registered in place and then
        // adds another filter to it.
        packages.addActivityIfNotPresent(component)
        packages.addIntentFilterForActivity(component, IntentFilter().apply {
            actions.forEach(::addAction)
            // Implicit starts carry CATEGORY_DEFAULT, and a filter without it would not match
            // them.
            addCategory(Intent.CATEGORY_DEFAULT)
            if (openable) addCategory(Intent.CATEGORY_OPENABLE)
            schemes.forEach(::addDataScheme)
            if (anyType) addDataType("*/*")
        })
    }
    app(ComponentName("android", "com.android.internal.app.ChooserActivity"), listOf(Intent.ACTION_CHOOSER))
    // The package comes from the package manager's permission controller name, so the entry
    // matches whatever package the platform reports for that dialog.
    app(ComponentName(application.packageManager.permissionControllerPackageName, "GrantPermissionsActivity"),
        listOf("android.content.pm.action.REQUEST_PERMISSIONS"))
    app(ComponentName("com.android.settings", "com.android.settings.Settings"), listOf(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    app(ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity"),
        listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CREATE_DOCUMENT), anyType = true, openable = true)
    app(ComponentName("com.android.providers.media.module", "com.android.providers.media.photopicker.PhotoPickerActivity"),
        listOf(MediaStore.ACTION_PICK_IMAGES), anyType = true)
    // Scheme entries match only data of those schemes. For example, a VIEW of a market URI goes to
    // the Play Store entry and a VIEW of an https URI goes to the browser.
    app(ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), listOf(Intent.ACTION_VIEW), listOf("http", "https"))
    app(ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"), listOf(Intent.ACTION_VIEW), listOf("market"))
    app(ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"), listOf(Intent.ACTION_VIEW), listOf("geo"))
    app(ComponentName("com.android.email", "com.android.email.ComposeActivity"), listOf(Intent.ACTION_SENDTO), listOf("mailto"))
    app(ComponentName("com.android.messaging", "com.android.messaging.ComposeActivity"),
        listOf(Intent.ACTION_SENDTO, Intent.ACTION_VIEW), listOf("sms", "smsto"))
    app(ComponentName("com.android.messaging", "com.android.messaging.ShareActivity"),
        listOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE), anyType = true)
    app(ComponentName("com.android.camera2", "com.android.camera.CaptureActivity"), listOf(MediaStore.ACTION_IMAGE_CAPTURE))
    app(ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity"), listOf(Intent.ACTION_VIEW), anyType = true)
    // Play services and the Play Store are system apps signed with Google's certificate, which the
    // Play services library holds and checks them against (the first of its list, as its verifier reads it).
    val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
        .apply { isAccessible = true }.get(null) as Array<*>
    // zzf on the first element of that array yields the bytes that become the one Signature both
    // packages get below.
    val google = Signature(Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
        .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray)
    // Play services is installed here with an ApplicationInfo; the loop below then edits the
    // package info the package manager keeps.
    packages.installPackage(PackageInfo().apply {
        packageName = "com.google.android.gms"
        versionCode = 254632035
        applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
    })
    for (name in listOf("com.google.android.gms", "com.android.vending")) packages.getInternalMutablePackageInfo(name).apply {
        signatures = arrayOf(google)
        // The OR keeps any flags the package already had and adds only the system flag.
        applicationInfo!!.flags = applicationInfo!!.flags or ApplicationInfo.FLAG_SYSTEM
    }
}
