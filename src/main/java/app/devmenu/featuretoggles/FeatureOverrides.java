/*
 * Contract that pairs a flow of Feature-to-toggle maps with lookups for single toggles, for
 * String-to-Boolean overrides and for the defaults.
 */
package app.devmenu.featuretoggles;

import java.util.Map;

public interface FeatureOverrides {
    kotlinx.coroutines.flow.Flow<Map<Feature, FeatureToggle>> getFlow();

    void refresh();

    FeatureToggle getFeature(Feature feature);

    Map<String, Boolean> getOverrides();

    Map<Feature, FeatureToggle> getDefaults();
}
