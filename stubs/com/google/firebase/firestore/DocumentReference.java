// Stand-in for Firebase Firestore's DocumentReference (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, this.collectionPath + "/" + id + "/" + collectionPath);
    }

    /** The document; one that does not exist has no data. */
    public Task<DocumentSnapshot> get() {
        // Each get rereads the data file, where Firestore serves from its server or cache.
        return firestore.read(() -> new DocumentSnapshot(this, firestore.documents(collectionPath).get(id)));
    }
}
