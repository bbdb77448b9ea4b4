package data.encoders;

import f7.e_2;
import f7.g_2;
import f7.h_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A class sits in at most one of the two maps, because registering it in one removes it from the
 * other.
 */
public final class EncoderRegistry implements g7.b_2 {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final Map<Class<?>, e_2<?>> objectEncoders;
    public final Map<Class<?>, g_2<?>> valueEncoders;
    public e_2<Object> fallbackEncoder;
    public boolean optionEnabled;

    public EncoderRegistry() {
        HashMap objectMap = new HashMap();
        this.objectEncoders = objectMap;
        HashMap valueMap = new HashMap();
        this.valueEncoders = valueMap;
        // A type with no registered encoder hits the throwing encoder by default.
        this.fallbackEncoder = MapEntryEncoder.THROWING_ENCODER;
        this.optionEnabled = false;
        valueMap.put(String.class, StringEncoder.INSTANCE);
        objectMap.remove(String.class);
        valueMap.put(Boolean.class, BooleanEncoder.INSTANCE);
        objectMap.remove(Boolean.class);
        valueMap.put(Date.class, DATE_ENCODER);
        objectMap.remove(Date.class);
    }

    @Override
    public g7.b_2 a(Class cls, e_2 encoder) {
        // Replaces any earlier value encoder for the same class, and returns this for chaining.
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements g_2 {
        public static final DateFormat FORMAT;

        public DateEncoder() {
        }

        @Override
        public void a(Object obj, Object context) throws IOException {
            ((h_2) context).e(FORMAT.format((Date) obj));
        }

        static {
            // Locale.US keeps the digits ASCII. The UTC zone makes the literal 'Z' accurate: a
            // Date at epoch 0 formats as 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
