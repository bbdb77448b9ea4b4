// Stand-in for Firebase Firestore's Query (see FirebaseFirestore): the documents of a collection,
// by id or ordered by a field.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;

    Query(FirebaseFirestore firestore, String path, String orderField) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
    }

    /** Orders by the field, ascending; as in Firestore, documents without it are left out. */
    public Query orderBy(String field) {
        // A second orderBy replaces the first here; Firestore adds it as a further sort key.
        return new Query(firestore, path, field);
    }

    public Task<QuerySnapshot> get() {
        return firestore.read(() -> {
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents(path).entrySet()) {
                DocumentReference reference = new DocumentReference(firestore, path, document.getKey());
                if (orderField == null || document.getValue().get(orderField) != null) {
                    documents.add(new DocumentSnapshot(reference, document.getValue()));
                }
            }
            Comparator<DocumentSnapshot> order = orderField == null
                    ? Comparator.comparing(document -> document.getReference().getId())
                    : (first, second) -> compare(first.get(orderField), second.get(orderField));
            documents.sort(order);
            return new QuerySnapshot(documents);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object first, Object second) {
        if (first instanceof Number && second instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        // Values of different types throw ClassCastException here, while Firestore orders them by
        // type, such as numbers before strings.
        return ((Comparable) first).compareTo(second);
    }
}
