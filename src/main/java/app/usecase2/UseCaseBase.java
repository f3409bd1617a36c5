package app.usecase2;

import kotlinx.coroutines.flow.Flow;

public abstract class UseCaseBase {
    protected abstract Flow doInvoke(Object vararg);

    /**
     * Final entry point; subclasses change behaviour only through doInvoke, which receives args
     * unchanged.
     */
    public final Flow invoke2(Object args) {
        return this.doInvoke(args);
    }
}
