/*
 * Writes a String value unchanged into a Firebase encoder context through a single shared
 * instance.
 */
package data.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Encodes a string as itself. */
final class StringEncoder implements ValueEncoder<String> {
    static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(String value, ValueEncoderContext context) throws IOException {
        // No null check is made here; the context receives the value as given.
        context.add(value);
    }
}
