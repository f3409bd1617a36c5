package app.chat

import app.context.ResourceStringProvider

/**
 * Предоставляет основные зависимости для взаимодействия с функциями чата на экране чата.
 *
 * @param chatSettingsRepository Этот экземпляр используется для настройки конфигурации чата.
 * @param eventsPublisher Этот экземпляр используется для управления и отправки событий.
 * @param dataChangesEmitter Этот экземпляр используется для обработки и получения изменений данных.
 * @param stringResourceManager Этот экземпляр отвечает за получение строковых ресурсов.
 */
data class ChatScreenTools(
    val chatSettingsRepository: ChatSettingsRepository,
    val eventsPublisher: EventsPublisher,
    val dataChangesEmitter: BaseBillingManager,
    val stringResourceManager: ResourceStringProvider,
)
