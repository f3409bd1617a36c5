/*
 * Supplies a ChatSettingsRepository built from the SettingsPair by
 * ChatDataModule.createChatSettingsRepository, rejecting a null result.
 */
package app.chat.di;

import app.chat.ChatSettingsRepository;
import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreProvider implements Factory {
  public static ChatSettingsRepository provide(SettingsPair settingsPair) {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createChatSettingsRepository(settingsPair));
  }
}
