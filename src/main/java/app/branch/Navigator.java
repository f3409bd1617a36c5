/*
 * Single-method contract that navigates from an Activity within a given CoroutineScope.
 */
package app.branch;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public interface Navigator {
    void navigate(Activity activity, CoroutineScope coroutineScope);
}
