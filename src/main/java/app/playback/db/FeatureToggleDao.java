package app.playback.db;

import app.storage.models.FeatureToggle;
import w10.d_2;

/**
 * getOverrides returns an array holding only rows whose isLocalOverride is 1.
 */
public interface FeatureToggleDao {
    Object getOverrides(d_2 continuation);

    Object insert(FeatureToggle featureToggle, d_2 continuation);
}
