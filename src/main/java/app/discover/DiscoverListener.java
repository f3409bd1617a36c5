/*
 * Callbacks for when a user profile entity has loaded and for a retry request.
 */
package app.discover;

import app.bridge.model.UserProfileEntity;

public interface DiscoverListener {

    void onItemsLoaded(UserProfileEntity userProfileEntity);

    void onRetry();
}
