/*
 * Dagger factory that supplies VolumeControl from SettingsStoreFactory.createRewardsGiftStore over
 * a SettingsPair; a null result throws at provide time.
 */
package app.settings2;

import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VolumeControlProvider implements Factory<VolumeControl> {
    public static VolumeControl provideVolumeControl(SettingsPair storeFactory) {
        return Preconditions.checkNotNullFromProvides(SettingsStoreFactory.INSTANCE.createRewardsGiftStore(storeFactory));
    }
}
