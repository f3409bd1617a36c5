/*
 * Static setter that stores a CastController in the given BaseBillingManager's castController
 * field, replacing any earlier value.
 */
package app.cast.hilt;

import app.cast.CastController;

public abstract class RouteButtonBinder {
  public static void setCastContext(BaseBillingManager baseMediaRouteButton,
                                    CastController castController) {
    baseMediaRouteButton.castController = castController;
  }
}
