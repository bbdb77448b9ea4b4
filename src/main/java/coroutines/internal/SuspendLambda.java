/*
 * Adds a fixed arity to an intercepting continuation so it can act as a Kotlin function object.
 * While completion is null, toString renders it as a lambda through Kotlin reflection.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends AbstractContinuation implements FunctionBase<Object> {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (this.completion == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            return renderLambdaToString;
        }
        return super.toString();
    }

    public SuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
