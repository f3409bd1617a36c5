/*
 * Callback interface that is handed a String-to-Boolean map of features.
 */
package app.devmenu.featuretoggles;

import java.util.Map;

public interface FeatureMapListener {
    void onFeaturesUpdated(Map<String, Boolean> features);
}
