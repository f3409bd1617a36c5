package alignment

/**
 * A model class to represent the state of the failed to load screen.
 *
 * @property title The title of the failed screen.
 * @property subtitle The subtitle or description of the failed screen.
 * @property buttonText The text to be displayed on the button of the failed screen.
 * @property drawableRes The drawable resource ID to be displayed on the failed screen.
 * @property onButtonClick The action function to be called when the button on the failed screen is clicked.
 */
data class FailedToLoadScreenState(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val drawableRes: Int?,
    val onButtonClick: () -> Unit
)
