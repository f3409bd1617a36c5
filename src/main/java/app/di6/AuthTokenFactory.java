package app.di6;

import app.preferences.SettingsPair;
import app.settings.NetworkingSettingsRepo;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class AuthTokenFactory implements Provider2
{
    public static NetworkingSettingsRepo provideAuthToken(SettingsPair settingsPair)
    {
        // Wraps the settings pair in a networking settings store; a null result fails the check.
        return (NetworkingSettingsRepo) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createSettingsStore(settingsPair));
    }
}
