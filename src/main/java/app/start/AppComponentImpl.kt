package app.start

import app.events2.EventChannel

/**
 * The start screen's interactor: the start fragment registers it under this type and the start
 * view model looks it up by the same type.
 */
interface AppComponentImpl : EventChannel
