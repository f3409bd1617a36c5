/*
 * Single callback taking a double and a Kotlin Function1 parameter.
 */
package app.playback.state;

import kotlin.jvm.functions.Function1;

public interface ProgressListener {
    void onProgress(double d, Function1 function1);
}
