package app.flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import flow.Flow;

import kotlin.jvm.functions.Function0;

/**
 * A Flow that also observes foreground/background changes; ThreadMode names those two states.
 */
public interface ExecutionContext extends ForegroundBackgroundObserver, Flow {

    enum ThreadMode {
        FOREGROUND,
        BACKGROUND;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    Flow withScope(Function0 function0);
}
