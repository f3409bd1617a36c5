package com.pelmerel.app.player;

import app.preferences.SettingsPair;
import app.playback.settings.PlayerSettings;

public abstract class PlayerAudioServiceModule implements q00.d_2 {
  public static PlayerSettings provideAudioService(SettingsPair settingsPair) {
    // PlayerSettings comes from PlayerModule's settings repository built on this pair.
    return (PlayerSettings)q00.c_2.d(PlayerModule.INSTANCE.provideSettingsRepository(settingsPair));
  }
}
