package media.browser;

public interface SessionCommandSource
{
    /**
     * Answers for one action and calling uid; openSession takes the same pair.
     */
    boolean canHandle(String action, int callingUid);

    SessionFutureApi openSession(String action, int callingUid);
}
