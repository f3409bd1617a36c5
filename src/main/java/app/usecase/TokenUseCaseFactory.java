/*
 * Dagger factory building the PlayerStatus from feature overrides, the settings repository and the
 * NetworkMonitor via DorteVoModule.provideAdsAvailabilityManager, rejecting a null result through
 * checkNotNullFromProvides.
 */
package app.usecase;

import app.ads.settings.DorteVoSettingsRepository;
import app.audio.limiter.NetworkMonitor;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.dialog.PlayerStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TokenUseCaseFactory implements Factory {
   public static PlayerStatus create(FeatureOverrides featureOverrides, DorteVoSettingsRepository settingsRepository, NetworkMonitor networkMonitor) {
      return Preconditions.checkNotNullFromProvides(DorteVoModule.INSTANCE.provideAdsAvailabilityManager(featureOverrides, settingsRepository, networkMonitor));
   }
}
