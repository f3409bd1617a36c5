package app.playback.db;

import app.storage.models.FeatureToggle;
import kotlin.coroutines.Continuation;

/**
 * getOverrides returns an array holding only rows whose isLocalOverride is 1.
 */
public interface FeatureToggleDao {
    Object getOverrides(Continuation<? super FeatureToggle[]> continuation);

    Object insert(FeatureToggle featureToggle, Continuation continuation);
}
