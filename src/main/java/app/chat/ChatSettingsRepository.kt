package app.chat

/** The conversational search's own settings, kept in the app's settings storage. */
interface ChatSettingsRepository
