package data.encoders;

import f7.c_2;
import f7.e_2;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 0 always throws and serves as the registry's fallback for unknown types. Any other kind
 * encodes a Map.Entry.
 */
public final class MapEntryEncoder implements e_2 {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    public static final MapEntryEncoder THROWING_ENCODER = new MapEntryEncoder(0);
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                throw new c_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                Map.Entry entry = (Map.Entry) obj;
                f7.f_2 encoderContext = (f7.f_2) context;
                // The key is written before the value, and both go through the same context.
                encoderContext.d(i7.e_2.g, entry.getKey());
                encoderContext.d(i7.e_2.h, entry.getValue());
                return;
        }
    }
}
