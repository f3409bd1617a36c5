/*
 * Turns a Fragment into a Releasable through ChatModule.INSTANCE.provideRouter and throws if that
 * returns null. ViewModelProviders takes the Releasable as an input.
 */
package app.chat.di2;

import androidx.fragment.app.Fragment;

import app.coroutines.Releasable;

public abstract class FragmentViewModels implements dagger.internal.Factory {
    public static Releasable createFragmentViewModel(Fragment fragment) {
        Object provideRouter = ChatModule.INSTANCE.provideRouter(fragment);
        return (Releasable) dagger.internal.Preconditions.checkNotNullFromProvides(provideRouter);
    }
}
