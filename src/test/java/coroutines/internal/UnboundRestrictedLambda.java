/*
 * Minimal RestrictedSuspendLambda that passes null as its completion and returns whatever result
 * it is resumed with.
 */
package coroutines.internal;

/** A restricted suspend lambda created unbound, with no completion, as each one is first created. */
final class UnboundRestrictedLambda extends RestrictedSuspendLambda {
    UnboundRestrictedLambda() {
        super(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
