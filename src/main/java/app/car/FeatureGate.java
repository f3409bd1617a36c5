/*
 * Contract to query and set a gate's enabled state and configure it with a Context and a callback.
 */
package app.car;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public interface FeatureGate {

    boolean isEnabled();

    void enable();

    void configure(Context context, Function1 callback);
}
