/*
 * Static Dagger provider that builds the StartFlowInteractor by delegating to AuthModule.INSTANCE
 * with the feature overrides, country code interactor, authentication flow, utilities and router.
 */
package app.di.providers2;

import app.devmenu.featuretoggles.FeatureOverrides;
import app.start.AuthenticationFlow;
import app.start.FlowRouter;
import start.StartFlowInteractor;
import app.start.StartInteractorUtilities;

import location.selector.CountryCodeInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckoutProvider implements Factory {
    public static StartFlowInteractor provideCheckout(FeatureOverrides featureOverrides, CountryCodeInteractor gate, AuthenticationFlow flow, StartInteractorUtilities utilities, FlowRouter navigator) {
        // checkNotNullFromProvides throws if the module returns null, so injection fails at once
        // instead of handing out null.
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideStartFlowInteractor(featureOverrides, gate, flow, utilities, navigator));
    }
}
