package app.chat

/**
 * Представляет состояние подписки для элемента содержимого в системе чата.
 *
 * Этот sealed-класс различает состояние подписки (следующий или нет)
 * и включает свойство источника, указывающее, откуда получено состояние.
 */
sealed class FollowingStatus {
    /**
     * Subclasses that do not override source report UNDEFINED. Following always replaces it with
     * its constructor value.
     */
    open val source: SourceType = SourceType.UNDEFINED

    /**
     * Представляет состояние подписки на определенный ресурс.
     *
     * @property source Источник указывает на происхождение или тип ресурса.
     * @property id Идентификатор конкретного ресурса, к которому применяется состояние.
     * @property isFollowing Флаг подписки.
     */
    data class Following(
        override val source: SourceType,
        val id: String,
        val isFollowing: Boolean,
    ) : FollowingStatus(), DataChangeEvent.FollowChanged {
        /** The form the results overview presenter builds it in: the source as the resource type. */
        constructor(resourceId: String, resourceType: SourceType, isFollowing: Boolean) : this(resourceType, resourceId, isFollowing)
    }
}
