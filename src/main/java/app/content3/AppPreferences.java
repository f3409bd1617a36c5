/*
 * Marks app preferences as an EventChannel and adds no members of its own.
 */
package app.content3;

import app.events2.EventChannel;

public interface AppPreferences extends EventChannel {}
