package media.browser;

public interface SessionCommandSource
{
    /**
     * Answers for one action and calling uid; openSession takes the same pair.
     */
    boolean canHandle(String action, int callingUid);

    SessionFutureApi openSession(String action, int callingUid);

    /** The media service's names: whether the caller has its own tree, and the caller's tree. */
    default boolean isKnownCaller(String packageName, int uid) {
        return canHandle(packageName, uid);
    }

    default SessionFutureApi forCaller(String packageName, int uid) {
        return openSession(packageName, uid);
    }
}
