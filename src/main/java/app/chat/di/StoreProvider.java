package app.chat.di;

import app.chat.ChatSettingsRepository;
import app.preferences.SettingsPair;
import q00.Factory;
import q00.Preconditions;

public abstract class StoreProvider implements Factory {
  public static ChatSettingsRepository provide(SettingsPair settingsPair) {
    // Passes the SettingsPair through and casts the result to ChatSettingsRepository.
    return (ChatSettingsRepository) Preconditions.d(ChatDataModule.INSTANCE.createChatSettingsRepository(settingsPair));
  }
}
