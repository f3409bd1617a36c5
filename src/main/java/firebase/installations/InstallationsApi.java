/*
 * Asynchronous access to a token, which can be force-refreshed, and to an ID.
 */
package firebase.installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi
{
    Task getToken(boolean forceRefresh);

    Task getId();
}
