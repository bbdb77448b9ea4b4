// Stand-in for Firebase's Kotlin entry point (no registry serves Firebase): the receiver of the
// Firebase service extensions, such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
