/*
 * Base for Flow-returning use cases; the final invoke passes its argument straight to the
 * subclass's doInvoke.
 */
package app.usecase2;

import kotlinx.coroutines.flow.Flow;

public abstract class UseCaseBase<P, T> {
    protected abstract Flow<T> doInvoke(P vararg);

    public final Flow<T> invoke(P args) {
        return this.doInvoke(args);
    }
}
