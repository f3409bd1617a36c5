/*
 * Static factory that obtains a DorteVoSettingsRepository from a SettingsPair through
 * DataModule.provideListenedAdStore, throwing NullPointerException on null.
 */
package app.repository.factory;

import app.ads.settings.DorteVoSettingsRepository;
import app.preferences.SettingsPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaRepositoryFactory implements Factory {
    public static DorteVoSettingsRepository createMediaRepository(SettingsPair settingsPair) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideListenedAdStore(settingsPair));
    }
}
