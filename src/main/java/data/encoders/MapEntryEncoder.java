/*
 * One ObjectEncoder class with two behaviours chosen by kind: kind 0 fails with an
 * EncodingException naming the object's class, and any other kind writes a Map.Entry as two
 * fields, KEY then VALUE. EncoderRegistry uses THROWING_ENCODER as its default fallback.
 */
package data.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder<Object> {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    public static final MapEntryEncoder THROWING_ENCODER = new MapEntryEncoder(0);
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                // Any object reaching this branch must be a Map.Entry, or the cast throws
                // ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext encoderContext = context;
                encoderContext.add(MapEntryFields.KEY, entry.getKey());
                encoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;
        }
    }
}
