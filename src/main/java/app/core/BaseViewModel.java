/*
 * ViewModel base that owns a DisposableBag and empties it together with the view-model scope.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import disposables.DisposableBag;
import scopes.ScopeCleaner;

public abstract class BaseViewModel extends ViewModel {
    private final DisposableBag disposables = new DisposableBag();

    @Override
    protected void onCleared() {
        disposeAll();
        super.onCleared();
    }

    protected final DisposableBag getDisposables() {
        return this.disposables;
    }

    public final void disposeAll() {
        // Clears the viewModelScope through ScopeCleaner first, then disposes the bag; disposeAll
        // is public, so callers can also run it before onCleared.
        ScopeCleaner.clear(ViewModelKt.getViewModelScope(this));
        this.disposables.dispose();
    }
}
