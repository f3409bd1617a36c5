/*
 * Serves the built-in feature defaults as a FeatureStore. The constructor reduces the
 * Feature-to-toggle map in FeatureDefaults to an id-to-enabled map once, and getFlow then serves
 * that map through a state flow. No code here reads overrides, the network or storage.
 */
package app.devmenu.featuretoggles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class DefaultFeatureStore implements FeatureStore {
    private final kotlinx.coroutines.flow.Flow flow;
    private final String[] keys = new String[0];
    private final Map features;

    public DefaultFeatureStore() {
        FeatureDefaults defaults = FeatureDefaults.INSTANCE;
        Map defaultFeatures = defaults.getDefaults();
        // Key the defaults by feature id, then reduce each toggle to its enabled flag.
        Map mapOfFeatureState = new LinkedHashMap(MapsKt.mapCapacity(defaultFeatures.size()));
        Iterator it = defaultFeatures.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Feature feature = (Feature) pair.getKey();
            FeatureToggle toggle = (FeatureToggle) pair.getValue();
            // If two Features share an id, the later toggle replaces the earlier one and the key
            // keeps its first position, so the result holds one entry per id.
            mapOfFeatureState.put(feature.getId(), toggle);
        }
        Map stateMap = new LinkedHashMap(MapsKt.mapCapacity(mapOfFeatureState.size()));
        Iterator it2 = mapOfFeatureState.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            FeatureToggle toggle = (FeatureToggle) entry.getValue();
            stateMap.put(entry.getKey(), toggle.isEnabled());
        }
        this.features = stateMap;
        // The flow starts with the finished map, so collectors get every default at once. Its
        // current value is the same map object that getFeatureMap returns.
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(getFeatureMap());
    }

    public Map getFeatureMap() {
        return this.features;
    }

    @Override
    public kotlinx.coroutines.flow.Flow getFlow() {
        return this.flow;
    }

    @Override
    public String[] getKeys() {
        return this.keys;
    }

    @Override
    public void refresh() {
    }
}
