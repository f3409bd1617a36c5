/*
 * Base for suspend-style use cases; the final run forwards the argument and the Continuation
 * unchanged to doRun and returns its result as is.
 */
package app.usecase2;

import kotlin.coroutines.Continuation;

public abstract class UseCaseRunner {
    protected abstract Object doRun(Object vararg, Continuation continuation);

    public final Object run(Object args, Continuation continuation) {
        return this.doRun(args, continuation);
    }
}
