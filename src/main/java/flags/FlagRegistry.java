/*
 * Exposes a Supplier that builds Flags objects; each flag getter returns its boolean boxed as an
 * Object, so readers must cast it to Boolean.
 */
package flags;

import java.util.function.Supplier;

/** The process-wide flags that ChannelUtils and ShimmerConfig resolve as services. */
public final class FlagRegistry {
    public static final Supplier<Flags> instance = Flags::new;

    private FlagRegistry() {
    }

    /** Both flags start off. */
    public static final class Flags {
        private boolean primary;
        private boolean secondary;

        public Object primaryFlag() {
            return primary;
        }

        public Object secondaryFlag() {
            return secondary;
        }
    }
}
