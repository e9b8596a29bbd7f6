// Stand-in for Firebase Analytics' Kotlin property on Firebase.
package com.google.firebase.analytics

import com.google.firebase.Firebase

/** The analytics stand-in of the default app. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
