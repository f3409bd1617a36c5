/*
 * Lets a coroutine wait out whatever remains of a minimum duration, following Kotlin's suspend
 * calling convention.
 */
package app.authentication.welcome;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.DelayKt;

public abstract class DelayUtils {
    // Suspends for whatever is left of durationMillis since startMillis.
    public static final Object delayUntil(long startMillis, long durationMillis, Continuation continuation) {
        // Remaining time is floored at zero: start 1000, duration 500, now 1300 waits 200 ms; now
        // 1600 waits 0.
        Object delay = DelayKt.delay(RangesKt.coerceAtLeast(durationMillis - (System.currentTimeMillis() - startMillis), 0L), continuation);
        return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
    }
}
