package app.location;

import location.Location;

public interface LocationSelectorContract {
    /**
     * Receives a single Location value per call.
     */
    void showLocations(Location theLocations);

    void dismiss();

    /** The selector screen's names: a tapped country, and the confirm button, which commits it. */
    default void onSelectLocation(Location location) {
        showLocations(location);
    }

    default void onConfirm() {
        dismiss();
    }
}
