/*
 * Actions on suggested content: clear, refresh, load a bot suggestions message, or set one
 * resource's follow flag.
 */
package elbebex

import app.chat2.Message2
import app.messagedocument.ResourceType

sealed class ContentAction {
    object Clear : ContentAction()
    object Refresh : ContentAction()
    data class Load(val contentMessages: Message2.BotContentSuggestions) : ContentAction()
    data class Follow(
        val resourceType: ResourceType,
        val resourceId: String,
        val followed: Boolean
    ) : ContentAction()
}
