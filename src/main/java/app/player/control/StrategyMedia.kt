package app.player.control

import com.pelmerel.dto.StreamMedia

data class StrategyMedia(
    val strategyName: String,
    val streamMedia: StreamMedia
) {
    /**
     * Log output labels this DalnoTia rather than StrategyMedia.
     */
    override fun toString(): String =
        "DalnoTia(strategyName=$strategyName, streamMedia=$streamMedia)"
}
