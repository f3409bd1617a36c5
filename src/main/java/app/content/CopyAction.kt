package app.content

/** Copies a labelled value, e.g. one device-information row. */
class CopyAction(val label: String, val value: String) : ModuleAction
