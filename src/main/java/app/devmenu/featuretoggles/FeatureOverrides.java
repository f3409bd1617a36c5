package app.devmenu.featuretoggles;

import java.util.Map;

public interface FeatureOverrides {
    kotlinx.coroutines.flow.Flow<Map<Feature, FeatureToggle>> getFlow();

    void refresh();

    /**
     * Looks up one toggle by Feature; overrides and defaults are also exposed as whole maps.
     */
    FeatureToggleEntity getFeature(Feature feature);

    Map<String, Boolean> getOverrides();

<<<<<<< HEAD
    Map<Feature, FeatureToggleEntity> getDefaults();
=======
    Map<Feature, FeatureToggle> getDefaults();
>>>>>>> main
}
