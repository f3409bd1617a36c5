package app.chat.di2;

import androidx.fragment.app.Fragment;

import app.coroutines.Releasable;

public abstract class FragmentViewModels implements q00.d_2 {
    /**
     * The cast throws ClassCastException unless the router is a Releasable.
     */
    public static Releasable createFragmentViewModel(Fragment fragment) {
        Object provideRouter = ChatModule.INSTANCE.provideRouter(fragment);
        return (Releasable) q00.c_2.d(provideRouter);
    }
}
