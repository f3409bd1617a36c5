package app.datastore;

import android.content.Context;

public abstract class SessionProvider2 implements q00.d_2 {

    /**
     * The cast throws ClassCastException if createWriter's result does not implement
     * SessionSource.
     */
    public static SessionSource provideSession(Context context) {
        return (SessionSource) q00.c_2.d(PreferencesProvider.INSTANCE.createWriter(context));
    }
}
