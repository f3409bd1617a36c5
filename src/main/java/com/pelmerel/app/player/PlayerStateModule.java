/*
 * A provider that builds TrackInfo from a SettingsPair through PlayerModule's
 * provideSettingsStore, and fails on a null result instead of injecting it.
 */
package com.pelmerel.app.player;

import app.preferences.SettingsPair;
import app.playback.settings.TrackInfo;

public abstract class PlayerStateModule implements dagger.internal.Factory {
  public static TrackInfo provideAudioState(SettingsPair settingsPair) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideSettingsStore(settingsPair));
  }
}
