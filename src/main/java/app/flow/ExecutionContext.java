/*
 * A ForegroundBackgroundObserver that is also a Flow of ThreadMode values, foreground or
 * background; withScope takes a function that produces a Flow and returns a Flow of the same
 * element type.
 */
package app.flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;

public interface ExecutionContext extends ForegroundBackgroundObserver, Flow<ExecutionContext.ThreadMode> {

    enum ThreadMode {
        FOREGROUND,
        BACKGROUND;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    <T> Flow<T> withScope(Function0<? extends Flow<T>> function0);
}
