/*
 * Takes a one-argument callback through observe, and offers release.
 */
package app.player.controller;

import kotlin.jvm.functions.Function1;

public interface PlayerLifecycle {
    void observe(Function1 callback);

    void release();
}
