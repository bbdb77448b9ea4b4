/*
 * Writes a Boolean straight into a Firebase encoder context through one shared instance.
 */
package data.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Encodes a boolean as itself. */
final class BooleanEncoder implements ValueEncoder<Boolean> {
    static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void encode(Boolean value, ValueEncoderContext context) throws IOException {
        // A null value throws NullPointerException when it is unboxed.
        context.add(value.booleanValue());
    }
}
