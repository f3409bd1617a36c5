package app.react.events

/**
 * Marks an object that an activity hands to native modules through its BridgeProvider, looked up
 * by the bridge's interface class.
 */
interface Bridge
