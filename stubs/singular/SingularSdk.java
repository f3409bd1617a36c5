// Stand-in for the Singular attribution SDK's entry point (not served here). Attribution is not rebuilt:
// the stand-in keeps the session state on the device and sends nothing anywhere.
package singular;

import android.content.Context;

public final class SingularSdk {
    private static SingularConfig config;
    private static String userId;

    private SingularSdk() {
    }

    public static synchronized void start(Context context, SingularConfig singularConfig) {
        config = singularConfig;
    }

    public static synchronized void setUserId(String id) {
        if (config != null) userId = id;
    }

    public static synchronized void unsetUserId() {
        userId = null;
    }
}
