package worker

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker

/** Builds one kind of worker for the graph's worker map, which HiltWorkerFactory reads by class name. */
interface WorkerCreator : WorkerAssistedFactory<ListenableWorker>
