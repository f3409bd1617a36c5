package alignment

/** The failure screen's state under the parameter names the chat results overview gives it. */
fun FailedToLoadScreenState(title: String, subtitle: String, buttonTitle: String, icon: Int, reload: () -> Unit) =
    FailedToLoadScreenState(title = title, subtitle = subtitle, buttonText = buttonTitle, drawableRes = icon, onButtonClick = reload)
