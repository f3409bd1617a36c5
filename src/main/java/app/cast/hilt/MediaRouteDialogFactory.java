/*
 * Overrides the mediarouter dialog factory so the chooser and controller dialogs it creates are
 * the Hilt-aware fragment subclasses, with a new instance on each call.
 */
package app.cast.hilt;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

public final class MediaRouteDialogFactory extends androidx.mediarouter.app.MediaRouteDialogFactory {
  @NonNull
  @Override
  public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
    return new HiltMediaRouteChooserFragment();
  }

  @NonNull
  @Override
  public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
    return new HiltMediaRouteControllerFragment();
  }
}
