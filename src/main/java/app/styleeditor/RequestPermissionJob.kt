package app.styleeditor

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment

internal suspend fun StyleEditorFragment.runRequestPermissionJob() {
    // LayoutChangeHandler launches this when the fragment has no saved state.
    permissionHandler.requestPermissions()
}
