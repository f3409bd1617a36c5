package app.devmenu.featuretoggles;

public interface FeatureStore {

    r20.f_2 getFlow();

    /**
     * Implementations may return an empty array; DefaultFeatureStore always does.
     */
    String[] getKeys();

    void refresh();
}
