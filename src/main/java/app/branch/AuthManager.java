/*
 * Prompt-based authorization on an Activity. Both prompts are suspending calls that produce a
 * BranchStatus, and enable, support and disable controls sit alongside them.
 */
package app.branch;

import android.app.Activity;

import kotlin.coroutines.Continuation;

public interface AuthManager {
    boolean isEnabled();

    boolean isSupported();

    Object showEnrollPrompt(Activity activity, Continuation<? super BranchStatus> continuation);

    Object showPrompt(Activity activity, Continuation<? super BranchStatus> continuation);

    void disable();
}
