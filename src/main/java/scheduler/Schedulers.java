package scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import mainthread.MainThreadPlugins;

/**
 * Schedulers that run work on the Android main thread.
 */
public abstract class Schedulers {
    /**
     * The plugin hook runs once at class init. The Callable defers loading MainHolder until the
     * hook calls it.
     */
    private static final Scheduler MAIN_THREAD_SCHEDULER = MainThreadPlugins.initMainThreadScheduler(new Callable() {
        @Override public Scheduler call() {
            return MainHolder.MAIN_THREAD;
        }
    });

    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static Scheduler mainThread() {
        // Also passes through the plugin hook on every call, not only at init.
        return MainThreadPlugins.onMainThreadScheduler(MAIN_THREAD_SCHEDULER);
    }

    // Holder so the main-thread scheduler is created lazily.
    private static abstract class MainHolder {
        /**
         * Non-async, so these messages stay subject to sync barriers.
         */
        static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
