/*
 * Each constant carries the Intent action string that an export intent is started with.
 */
package app.export

import android.content.Intent

/** What an intent built from an [ExportRequest] does with its address, as its intent action. */
enum class ExportType(val action: String) {
    VIEW(Intent.ACTION_VIEW),
}
