/*
 * Exposes a profile sync task and a user profile synchronizer to implementers.
 */
package app.profile;

import com.pelmerel.app.core.profile.UserProfileSynchronizer;
import com.pelmerel.app.core.profile.ProfileSyncTask;

public interface ProfileSource {
    ProfileSyncTask profile();
    UserProfileSynchronizer profileSettings();
}
