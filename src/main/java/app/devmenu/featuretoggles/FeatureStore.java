/*
 * Contract for a source of toggles: a flow of maps, a key array and refresh.
 */
package app.devmenu.featuretoggles;

public interface FeatureStore {

    kotlinx.coroutines.flow.Flow<java.util.Map<String, Object>> getFlow();

    String[] getKeys();

    void refresh();
}
