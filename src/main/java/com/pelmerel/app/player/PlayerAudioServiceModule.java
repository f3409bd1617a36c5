/*
 * A provider that builds PlayerSettings from a SettingsPair through PlayerModule's
 * provideSettingsRepository and rejects a null result with checkNotNullFromProvides.
 */
package com.pelmerel.app.player;

import app.preferences.SettingsPair;
import app.playback.settings.PlayerSettings;

public abstract class PlayerAudioServiceModule implements dagger.internal.Factory {
  public static PlayerSettings provideAudioService(SettingsPair settingsPair) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideSettingsRepository(settingsPair));
  }
}
