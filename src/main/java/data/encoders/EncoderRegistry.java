/*
 * Collects encoders per Java class for the Firebase encoders API, split into object encoders and
 * value encoders. Each registerEncoder call removes the class from the other map, so a class sits
 * in at most one of them, and a later registration for the same class replaces the earlier one.
 * The constructor preloads value encoders for String, Boolean and Date, and sets the fallback to
 * MapEntryEncoder.THROWING_ENCODER, which throws an EncodingException naming the object's class.
 */
package data.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class EncoderRegistry implements EncoderConfig<EncoderRegistry> {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public ObjectEncoder<Object> fallbackEncoder;
    public boolean optionEnabled;

    public EncoderRegistry() {
        HashMap objectMap = new HashMap();
        this.objectEncoders = objectMap;
        HashMap valueMap = new HashMap();
        this.valueEncoders = valueMap;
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
    public EncoderRegistry registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override
    public EncoderRegistry registerEncoder(Class cls, ValueEncoder encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    /**
     * Formats a Date as UTC with millisecond precision; for example, the epoch instant becomes
     * "1970-01-01T00:00:00.000Z". The literal 'Z' is correct only because the time zone is set to
     * UTC below.
     */
    public static final class DateEncoder implements ValueEncoder<Object> {
        public static final DateFormat FORMAT;

        public DateEncoder() {
        }

        @Override
        public void encode(Object obj, ValueEncoderContext context) throws IOException {
            context.add(FORMAT.format((Date) obj));
        }

        static {
            // A fixed Locale.US keeps the output independent of the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }
}
