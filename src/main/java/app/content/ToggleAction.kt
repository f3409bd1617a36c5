/*
 * Module action carrying an identifier and its requested enabled state.
 */
package app.content

class ToggleAction(val identifier: String, val enabled: Boolean) : ModuleAction
