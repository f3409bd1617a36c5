package app.chat

import app.preferences.SettingsPair

/**
 * Реализация хранилища настроек чата на основе хранилища настроек.
 *
 * @param settingsStorage Хранилище пар настроек.
 */
class ChatSettingsRepositoryImpl
    /**
     * Keeps settingsStorage private, so callers reach settings only through
     * ChatSettingsRepository.
     */
    constructor(
        private val settingsStorage: SettingsPair,
    ) : ChatSettingsRepository
