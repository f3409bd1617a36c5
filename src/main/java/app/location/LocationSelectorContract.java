package app.location;

import location.Location;

public interface LocationSelectorContract {
    /**
     * Receives a single Location value per call.
     */
    void showLocations(Location theLocations);

    void dismiss();
}
