/*
 * Builds a ScopedReleasable through ChatModule.INSTANCE.provideChatPresenter from a Releasable, a
 * SyncController and a TaskRunner. The provided value goes through Dagger's non-null check before
 * the cast.
 */
package app.chat.di2;

import app.chat.SyncController;
import app.chat.TaskRunner;
import app.coroutines.Releasable;
import app.coroutines.ScopedReleasable;

public abstract class ViewModelProviders implements dagger.internal.Factory {
    public static ScopedReleasable createViewModel(Releasable releasable, SyncController syncController, TaskRunner taskRunner2) {
        Object provideChatPresenter = ChatModule.INSTANCE.provideChatPresenter(releasable, syncController, taskRunner2);
        return (ScopedReleasable) dagger.internal.Preconditions.checkNotNullFromProvides(provideChatPresenter);
    }
}
