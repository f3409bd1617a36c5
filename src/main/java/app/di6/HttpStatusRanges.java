/*
 * Singleton holding inclusive HTTP status ranges and a retry limit. Only the 2xx success range has
 * a getter.
 */
package app.di6;

import kotlin.ranges.IntRange;

public final class HttpStatusRanges
{
    public static final HttpStatusRanges INSTANCE = new HttpStatusRanges();
    /**
     * Kotlin's IntRange is inclusive, so both 200 and 299 count as success.
     */
    private static final IntRange SUCCESS_RANGE = new IntRange(200, 299);
    private static final IntRange CLIENT_ERROR_RANGE = new IntRange(400, 499);
    private static final IntRange SERVER_ERROR_RANGE = new IntRange(500, 599);
    public static final int MAX_RETRY_COUNT = 8;

    private HttpStatusRanges()
    {
    }

    public final IntRange getSuccessRange()
    {
        return SUCCESS_RANGE;
    }
}
