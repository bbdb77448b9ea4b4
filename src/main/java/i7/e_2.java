package i7;

import com.google.firebase.encoders.FieldDescriptor;

/** The fields a map entry is encoded with: g its key, h its value. */
public final class e_2 {
    public static final FieldDescriptor g = FieldDescriptor.of("key");
    public static final FieldDescriptor h = FieldDescriptor.of("value");

    private e_2() {
    }
}
