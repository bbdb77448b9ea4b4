/*
 * Immutable set of tooltip close flags packed into one int, with predicates that each test a
 * single bit.
 */
package app.tooltip;

public final class ClosePolicy {

    /**
     * 10 = 8 + 2, so this policy has the consume and inside flags but not outside.
     */
    public static final ClosePolicy CONSUME_INSIDE = new ClosePolicy(10);
    /**
     * No bits are set, so every predicate returns false.
     */
    public static final ClosePolicy DEFAULT = new ClosePolicy(0);
    // Bit flags: 2 = inside, 4 = outside, 8 = consume
    public final int policy;

    public ClosePolicy(int policy) {
        this.policy = policy;
    }

    public final boolean isConsume() {
        if ((this.policy & 8) == 8) return true;
        return false;
    }

    public final boolean isInside() {
        if ((this.policy & 2) == 2) return true;
        return false;
    }

    public final boolean isOutside() {
        if ((this.policy & 4) == 4) return true;
        return false;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ClosePolicy{policy: ");
        builder.append(policy);
        builder.append(", inside:");
        builder.append(isInside());
        builder.append(", outside: ");
        builder.append(isOutside());
        builder.append(", anywhere: ");
        // anywhere is true only when both the inside and outside bits are set; for CONSUME_INSIDE
        // it prints false.
        builder.append(isInside() & isOutside());
        builder.append(", consume: ");
        builder.append(isConsume());
        builder.append('}');
        return builder.toString();
    }
}
