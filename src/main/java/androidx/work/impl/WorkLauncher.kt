/*
 * Turns start and stop requests for a token into runnables and queues them on the work task
 * executor, so the caller doesn't wait on the processor.
 */
package androidx.work.impl

import androidx.work.WorkerParameters
import executor.WorkTaskExecutor
import utils.StartWorkRunnable
import utils.StopWorkRunnable

class WorkLauncher(
    private val processor: Processor,
    private val workTaskExecutor: WorkTaskExecutor
): WorkLauncherApi {
    override fun startWork(workSpecId: StartStopToken, runtimeExtras: WorkerParameters.RuntimeExtras?) {
        val runnable = StartWorkRunnable(processor, workSpecId, runtimeExtras)
        workTaskExecutor.execute(runnable)
    }

    override fun stopWork(workSpecId: StartStopToken, reason: Int) {
        // The token, the false flag and the reason are passed to StopWorkRunnable unchanged.
        workTaskExecutor.execute(StopWorkRunnable(processor, workSpecId, false, reason))
    }
}
