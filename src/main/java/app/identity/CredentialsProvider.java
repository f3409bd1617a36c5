/*
 * Dagger provides helper: gets Credentials from
 * SimManagerFactory.instance.createSimManager(context), and checkNotNullFromProvides throws if
 * that result is null.
 */
package app.identity;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CredentialsProvider implements Factory {
    public static Credentials getCredentials(Context context) {
        return Preconditions.checkNotNullFromProvides(SimManagerFactory.instance.createSimManager(context));
    }
}
