/*
 * Maps an API record to an AppInfo. The IllegalArgumentException from a missing field is caught
 * into a failed Result instead of being thrown.
 */
package app.appinfo

/**
 * The app as the recommendation screen shows it; fails when the API left out its domain, image,
 * name or description. A rating that is no number is shown as new.
 */
internal fun ApiAppInfo.toAppInfo(): Result<AppInfo> = runCatching {
    // Example: a rating of "4.5" becomes 4.5, while "abc" or null becomes null.
    AppInfo(
        requireNotNull(domain) { "domain is missing" },
        requireNotNull(imageUrl) { "imageUrl is missing" },
        requireNotNull(name) { "name is missing" },
        requireNotNull(description) { "description is missing" },
        rating?.toDoubleOrNull(),
        firebaseUrl,
    )
}
