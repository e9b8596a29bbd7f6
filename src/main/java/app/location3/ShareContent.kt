/*
 * Plain holder; both fields are exposed to Java as fields, not through getters.
 */
package app.location3

/** Subject and text of a plain-text share. */
class ShareContent(@JvmField val subject: String, content: String) {
    @JvmField
    val text: String = content
}
