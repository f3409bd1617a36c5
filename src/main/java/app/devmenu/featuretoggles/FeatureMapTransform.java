/*
 * Turns one String-to-String feature map into another of the same shape.
 */
package app.devmenu.featuretoggles;

import java.util.Map;

public interface FeatureMapTransform {
    Map<String, String> transform(Map<String, String> features);
}
