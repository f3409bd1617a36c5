/*
 * Wires the chat results overview. A Fragment is turned into a DialogRouter, and that router, the
 * repository and the change emitter are combined into an OverviewViewModel, which is exposed as
 * ScopedReleasable.
 */
package app.chat.di2

import androidx.fragment.app.Fragment
import app.chat.SyncController
import app.chat.TaskRunner
import app.coroutines.DialogRouter
import app.coroutines.OverviewViewModel
import app.coroutines.Releasable
import app.coroutines.ScopedReleasable
import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment

object ChatModule {

    fun providePresenter(
        router: Releasable,
        chatRepository: SyncController,
        chatDataChangesEmitter: TaskRunner,
    ): ScopedReleasable {
        // The router is passed last here, although it is this function's first parameter.
        return OverviewViewModel(chatRepository, chatDataChangesEmitter, router)
    }

    /** The presenter under the name its graph factory (ViewModelProviders) calls. */
    fun provideChatPresenter(router: Releasable, chatRepository: SyncController, chatDataChangesEmitter: TaskRunner) =
        providePresenter(router, chatRepository, chatDataChangesEmitter)

    fun provideRouter(
        fragment: Fragment,
    ): Releasable {
        // Works only for ChatResultsOverviewDialogFragment; any other Fragment throws
        // ClassCastException.
        val resultsFragment = fragment as ChatResultsOverviewDialogFragment
        return DialogRouter(resultsFragment)
    }
}
