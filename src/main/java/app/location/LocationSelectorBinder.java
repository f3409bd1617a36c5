/*
 * Member-injection helpers that assign a LocationSelectorStore and an InteractorFactory directly
 * to two fields of a LocationSelectorDialogFragment. Those fields must be visible from this
 * package.
 */
package app.location;

import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment;

import app.router.events.InteractorFactory;

import location.selector.LocationSelectorStore;

public abstract class LocationSelectorBinder {
    public static void injectState(LocationSelectorDialogFragment f, LocationSelectorStore l) {
        f.interactor = l;
    }
    
    public static void injectListener(LocationSelectorDialogFragment f, InteractorFactory l) {
        f.interactorProvider = l;
    }
}
