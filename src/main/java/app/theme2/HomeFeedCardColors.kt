package app.theme2

/**
 * A home feed card's colours in either theme. The app's own colours are the dark theme (light
 * foreground tones); the light theme swaps in the dark foreground set of GlobalColors, so text,
 * icons and buttons read on a light card.
 */
class HomeFeedCardColors(private val colors: AppColors) {
    fun dark(): AppColors = colors

    fun light(): AppColors = colors.getConfig().let {
        colors.copy(global = GlobalColors(light = it.dark, dark = it.light))
    }
}
