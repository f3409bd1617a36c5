package app.ui.text

/** A link's URL as annotatedStringResource attaches it to the text and ClickableText hands it back. */
typealias DataUrl = String
