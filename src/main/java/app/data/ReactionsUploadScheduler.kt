package app.data

import android.content.Context
import app.dispatchers.ApiProvider
import c8.n_2
import c8.p_2
import c8.y_2
import com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import o20.x0_2
import java.util.concurrent.TimeUnit

internal class ReactionsUploadScheduler(
    private val context: Context,
    private val coroutineScopeProvider: ApiProvider
) : Refreshable {
    /**
     * Observation starts as soon as the scheduler is built, independent of refresh calls.
     */
    init {
        observeUploadWork()
    }

    private fun observeUploadWork() {
        coroutineScopeProvider.provide(x0_2.b()).launch {
            y_2.e(context)
                .f("UploadReactionsWorker")
                .onEach {
                    // Only the newest entry is logged; an empty list logs nothing.
                    if (it.isNotEmpty()) {
                        Logger.forest.tag("AndroidReactionsUploadWorkStarter").log(it.last().toString())
                    }
                }
                .catch {
                    // An error is logged and ends this observation; it is not restarted.
                    Logger.forest.tag("AndroidReactionsUploadWorkStarter").error(it.message, it)
                }
                .collect()
        }
    }

    override fun refresh() {
        val constraints = c8.d_2.a_2()
                .b(n_2.CONNECTED)
                .a()

        val work = p_2.a_2(UploadReactionsWorker::class.java)
            .i(constraints)
            .h(c8.a_2.LINEAR, 1000L, TimeUnit.MILLISECONDS)
            .a()

        // The name must match the one observed above. With KEEP, repeated refresh calls leave
        // already enqueued work in place.
        y_2.e(context)
            .a("UploadReactionsWorker", c8.f_2.KEEP, work)
            .a()
    }

    companion object
}
