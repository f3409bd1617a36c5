package app.designsystem.dialogs

/** The button a dialog was closed with, under the name the dialog callbacks use. */
typealias DialogResult = DialogButton
