/*
 * Joins EventChannel and LoadableStateUpdater into one generic type without adding members.
 */
package app.actions;

import app.events2.EventChannel;
import emailauth.LoadableStateUpdater;

public interface EventSink<E> extends EventChannel, LoadableStateUpdater {
}
