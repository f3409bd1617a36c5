/*
 * Current and pending AccessToken slots, with a setter for the pending one and a reset.
 */
package app.settings2;

import app.session.AccessToken;

public interface PlayerQueue {
    AccessToken getCurrentItem();

    AccessToken getPendingItem();

    void reset();

    void setPendingItem(AccessToken accessToken);
}
