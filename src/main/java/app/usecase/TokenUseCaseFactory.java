package app.usecase;

import app.ads.settings.DorteVoSettingsRepository;
import app.audio.limiter.NetworkMonitor;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.dialog.PlayerStatus;

import provision.Factory;
import provision.ProvisionChecks;

public abstract class TokenUseCaseFactory implements Factory {
   public static PlayerStatus create(FeatureOverrides featureOverrides, DorteVoSettingsRepository settingsRepository, NetworkMonitor networkMonitor) {
      // The cast throws ClassCastException unless the module's ads availability manager is a
      // PlayerStatus.
      return (PlayerStatus) ProvisionChecks.checkProvided(DorteVoModule.INSTANCE.provideAdsAvailabilityManager(featureOverrides, settingsRepository, networkMonitor));
   }
}
