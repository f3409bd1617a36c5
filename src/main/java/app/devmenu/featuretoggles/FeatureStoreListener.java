/*
 * Callback that is handed a String-to-Boolean feature map, the same shape as FeatureMapListener.
 */
package app.devmenu.featuretoggles;

import java.util.Map;

public interface FeatureStoreListener {
    void onFeaturesUpdated(Map<String, Boolean> features);
}
