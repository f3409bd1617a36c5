/*
 * Static Dagger provider that has NetworkModule wrap a SettingsPair into a NetworkingSettingsRepo,
 * and fails rather than returning null.
 */
package app.di6;

import app.preferences.SettingsPair;
import app.settings.NetworkingSettingsRepo;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class AuthTokenFactory implements Provider
{
    public static NetworkingSettingsRepo provideAuthToken(SettingsPair settingsPair)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSettingsStore(settingsPair));
    }
}
