package app.chat

import androidx.fragment.app.FragmentActivity
import app.chat2.ContentBundleMapper
import app.chat2.Message2
import app.di.Screen
import app.di.TabNavigator
import app.flow.ActivityHolder
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType
import app.modal.builders.ModalBundleFactory
import app.modals.events.ConversationalSearchLegalNoticeModal
import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment

/**
 * Router implementation that handles navigation events for the chat module.
 */
internal class ChatRouterImpl
    constructor(
        private val activityProvider: ActivityHolder,
        private val modalsCoordinator: ModalBundleFactory,
    ) : Composer {
        /**
         * Открывает подходящий экран канала в UI на основе предоставленной полезной
         * нагрузки содержимого.
         *
         * @param contentPayload Полезная нагрузка контента, содержащая сведения, необходимые для
         * открытия правильного экрана.
         */
        override fun addListener(contentPayload: MessageDocumentContentPayload) {
            // Only AUDIOBOOK opens the audiobook channel. Every other resource type, including any
            // added later, falls through to the podcast channel screen with a podcast bundle.
            when (contentPayload.resourceType) {
                ResourceType.AUDIOBOOK -> {
                    TabNavigator.navigateTo(
                        route = null,
                        screen = Screen.AUDIOBOOKCHANNEL,
                        bundle = ContentBundleMapper.mapToAudiobookBundle(contentPayload),
                    )
                }
                else -> {
                    TabNavigator.navigateTo(
                        route = null,
                        screen = Screen.CHANNEL,
                        bundle = ContentBundleMapper.mapToPodcastBundle(contentPayload),
                    )
                }
            }
        }

        /**
         * Показывает диалог обзора результатов чата для предоставленного контента.
         *
         * @param content Предложения контента от бота, отображаемые в диалоге.
         */
        override fun bind(content: Message2.BotContentSuggestions) {
            // Only a FragmentActivity has the support fragment manager the dialog needs. Any other
            // activity type is skipped and no dialog appears.
            activityProvider.withActivity { activity ->
                when (activity) {
                    is FragmentActivity -> {
                        val fragmentManager = activity.supportFragmentManager
                        // Every call shows a new dialog under this tag. Repeat calls are held back
                        // only by the 250 ms debounce in ChatEventsHandler.
                        ChatResultsOverviewDialogFragment.newInstance(content = content)
                            .show(fragmentManager, "ChatResultsOverviewDialogFragment")
                    }
                }
            }
        }

        /**
         * Открывает модальное окно чата, отображая пользователю юридическое уведомление.
         */
        override fun open() {
            // Each call builds a new legal notice modal, so repeated calls show it again.
            modalsCoordinator.showModal(ConversationalSearchLegalNoticeModal())
        }

        /**
         * Закрывает интерфейс чата, вызывая обратную навигационную операцию для фрагмента
         * управляется текущим действием, если это экземпляр [FragmentActivity].
         */
        override fun close() {
            // Closing goes through the activity's own back handling, so whatever that handling
            // pops is what closes. Activities that are not a FragmentActivity are left untouched.
            activityProvider.withActivity { activity ->
                when (activity) {
                    is FragmentActivity -> activity.onBackPressed()
                }
            }
        }
    }
