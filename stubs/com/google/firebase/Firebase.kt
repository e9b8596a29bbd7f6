// Stand-in for Firebase's Kotlin entry object and its app property.
package com.google.firebase

object Firebase

/** The default Firebase app. */
val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
