/*
 * Holds the process-wide ExecutorProvider, which starts out as a built-in default.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorSupplier {
    private static final ExecutorProvider DEFAULT_PROVIDER = new DefaultExecutorProvider();
    /**
     * Volatile, so any thread calling getProvider sees the most recently assigned provider.
     */
    private static volatile ExecutorProvider provider = DEFAULT_PROVIDER;

    public static ExecutorProvider getProvider() {
        return provider;
    }

    private static class DefaultExecutorProvider implements ExecutorProvider {

        @Override
        public ExecutorService newExecutorService(ThreadFactory threadFactory, PowerMode powerMode) {
            // The default ignores powerMode and always builds a single-thread executor.
            return createExecutor(1, threadFactory, powerMode);
        }

        public ExecutorService createExecutor(int i, ThreadFactory threadFactory, PowerMode powerMode) {
            // The queue is unbounded, so extra tasks wait in line rather than being rejected.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Letting the core thread time out means an idle pool keeps no threads after 60
            // seconds. The unconfigurable wrapper stops callers from casting back to
            // ThreadPoolExecutor to resize the pool.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }
    }
}
