package k7

/** Firestore's PropertyName under the name the remote models use. */
typealias m = com.google.firebase.firestore.PropertyName
