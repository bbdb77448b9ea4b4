/*
 * Shared constant field descriptors, created once, that encoders use when they write map entries
 * as two named fields.
 */
package data.encoders;

import com.google.firebase.encoders.FieldDescriptor;

/** The fields a map entry is encoded with: its key and its value. */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    private MapEntryFields() {
    }
}
