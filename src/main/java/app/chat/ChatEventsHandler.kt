package app.chat

import app.chat2.ChatUiEvent
import app.flow.collectInOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

/**
 * Обрабатывает события пользовательского интерфейса чата, предоставляя методы для сбора и обработки
 * определенных типов событий.
 *
 * @param router Маршрутизатор для навигации в системе чата.
 */
internal class ChatEventsHandler
    constructor(
        private val router: Composer,
    ) {
        /**
         * Обрабатывает события закрытия с помощью предоставленного потока.
         *
         * @param eventsFlow Поток событий, представляющих запросы на закрытие.
         */
        fun handleCloseEvents(eventsFlow: Flow<ChatUiEvent.Initialized>) =
            collectInOrder(
                eventsFlow.onEach {
                    // Every Initialized event calls router.close(), one call per event in flow
                    // order.
                    router.close()
                },
            )

        /**
         * Обрабатывает события открытия канала.
         *
         * @param eventsFlow Стрим событий открытия канала для обработки.
         */
        fun handleOpenEvents(eventsFlow: Flow<ChatUiEvent.OpenChannelScreen>) =
            collectInOrder(
                eventsFlow.onEach {
                    router.addListener(contentPayload = it.contentPayload)
                },
            )

        /**
         * Обрабатывает события открытия обзора результатов чата с дебаунсом.
         *
         * @param eventsFlow Стрим событий с дебаунсом, которые нужно обработать.
         */
        fun handleDebouncedEvents(eventsFlow: Flow<ChatUiEvent.OpenChatResultsOverview>) =
            collectInOrder(
                eventsFlow.debounce(250).onEach {
                    // Only the last event of a burst gets through, once 250 ms pass with no new
                    // event. For example, events at 0, 100 and 200 ms give one dialog at 450 ms
                    // with the 200 ms content.
                    router.bind(content = it.contentSuggestions)
                },
            )

        /**
         * Обрабатывает события открытия модального окна, делегируя их маршрутизатору.
         *
         * @param eventsFlow Поток событий модального открытия.
         */
        fun handleModalEvents(eventsFlow: Flow<ChatUiEvent.Opened>) =
            collectInOrder(
                eventsFlow.onEach {
                    // Repeated Opened events are not filtered, so each one shows the modal again.
                    router.open()
                },
            )

        companion object
    }
