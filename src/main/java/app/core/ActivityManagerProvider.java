/*
 * Dagger factory that gets the ActivityManager from a Context through CoreModule and refuses to
 * inject null.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivityManagerProvider implements Factory<ActivityManager> {
    public static ActivityManager provideActivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideActivityManager(context));
    }
}
