/*
 * Contract with one method that receives a LocationSelectorDialogFragment for injection and
 * returns nothing.
 */
package app.location;

import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment;

public interface LocationSelectorComponent {
    void injectLocationSelector(LocationSelectorDialogFragment locationSelectorDialogFragment);
}
