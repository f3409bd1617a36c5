package app.cast.hilt

import android.content.Context
import app.cast.CastController
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * The Cast button's view (the RouteButtonInjector's type): a hilt-aware MediaRouteButton whose
 * CastController is set by RouteButtonBinder. Once attached it prepares the Cast context and then
 * takes the Cast route selector, opening the chooser and controller dialogs of
 * MediaRouteDialogFactory.
 */
open class BaseBillingManager(context: Context) : HiltRouteButton(context) {

    lateinit var castController: CastController

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dialogFactory = MediaRouteDialogFactory()
        castController.prepareCast(context) {
            CastButtonFactory.setUpMediaRouteButton(context, this)
        }
    }
}
