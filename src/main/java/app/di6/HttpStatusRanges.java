package app.di6;

import ranges.NumberRange;

public final class HttpStatusRanges
{
    public static final HttpStatusRanges INSTANCE = new HttpStatusRanges();
    private static final NumberRange SUCCESS_RANGE = new NumberRange(200, 299);
    private static final NumberRange CLIENT_ERROR_RANGE = new NumberRange(400, 499);
    private static final NumberRange SERVER_ERROR_RANGE = new NumberRange(500, 599);
    /**
     * A compile-time constant: callers inline the 8 and must be rebuilt after it changes.
     */
    public static final int MAX_RETRY_COUNT = 8;

    private HttpStatusRanges()
    {
    }

    public final NumberRange getSuccessRange()
    {
        return SUCCESS_RANGE;
    }
}
