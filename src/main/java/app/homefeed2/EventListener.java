/*
 * Contract that accepts RecallItemAction values through addListener and exposes RecallItemAction
 * values as a SharedFlow.
 */
package app.homefeed2;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventListener {
    void addListener(RecallItemAction recallItemAction);

    SharedFlow<RecallItemAction> events();
}
