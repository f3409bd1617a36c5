/*
 * Builds an ExecutorService from a thread factory and a PowerMode.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {

    ExecutorService newExecutorService(ThreadFactory threadFactory, PowerMode powerMode);
}
