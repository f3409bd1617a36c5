/*
 * Exposes a primary and a secondary source, each as an untyped Either.
 */
package app.player.controller;

import outcome.Either;

public interface PlaybackSources {

    Either getPrimarySource();

    Either getSecondarySource();
}
