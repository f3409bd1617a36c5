/*
 * Callback pair: one receives a ready CastContext, the other the Exception on failure.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastContext;

public interface CastSessionListener {
    void onCastContextReady(CastContext castContext);

    void onFailure(Exception exc);
}
