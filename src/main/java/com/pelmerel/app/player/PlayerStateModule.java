package com.pelmerel.app.player;

import app.preferences.SettingsPair;
import app.playback.settings.TrackInfo;

public abstract class PlayerStateModule implements q00.d_2 {
  public static TrackInfo provideAudioState(SettingsPair settingsPair) {
    // TrackInfo comes from PlayerModule's settings store built on this pair.
    return (TrackInfo)q00.c_2.d(PlayerModule.INSTANCE.provideSettingsStore(settingsPair));
  }
}
