/*
 * Static setters that write the graph's dependencies into a DevMenuFragment's fields, one field
 * per setter. Field names do not follow the value types, so each setter alone decides the target.
 * For example, AppScope goes into settingsStore and FeatureStoreListener into
 * devMenuTogglesManager.
 */
package devmenu;

import app.authorization.AuthenticationManager;
import app.buildhost.BuildHostSelector;
import app.devmenu.DevMenuFragment;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.devmenu.featuretoggles.FeatureStoreListener;
import app.dispatchers.AppScope;
import com.pelmerel.persistence.database.AppDatabase;
import deeplinks.DeviceInfo;

/**
 * Sets the injected fields of the dev menu.
 */
public final class DevMenuMembersInjector {
    /**
     * No instances are made; callers only use the static setters.
     */
    private DevMenuMembersInjector() {}

    public static void setAppScope(DevMenuFragment instance, AppScope value) {
        // The AppScope is stored in the field named settingsStore.
        instance.settingsStore = value;
    }

    public static void setBuildHostSelector(DevMenuFragment instance, BuildHostSelector value) {
        instance.hostsConfig = value;
    }

    public static void setFeatureOverrides(DevMenuFragment instance, FeatureOverrides value) {
        // FeatureOverrides is stored in featureToggleProvider.
        instance.featureToggleProvider = value;
    }

    public static void setDeviceInfo(DevMenuFragment instance, DeviceInfo value) {
        // The DeviceInfo from the deeplinks package is stored in deviceInfoHelper.
        instance.deviceInfoHelper = value;
    }

    public static void setAuthenticationManager(DevMenuFragment instance, AuthenticationManager value) {
        instance.authenticationManager = value;
    }

    public static void setAppDatabase(DevMenuFragment instance, AppDatabase value) {
        instance.appDatabase = value;
    }

    public static void setFeatureStoreListener(DevMenuFragment instance, FeatureStoreListener value) {
        instance.devMenuTogglesManager = value;
    }
}
