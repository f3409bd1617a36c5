/*
 * A sealed player intent whose only subtype, Empty, carries no data.
 */
package app.player6

sealed class PlayerIntent : LifecycleAction {

    object Empty : PlayerIntent()
}
