/*
 * Contract for injecting dependencies into a given ReflectActivity instance.
 */
package app.reflect.ui;

import com.pelmerel.app.features.reflect.ui.ReflectActivity;

public interface ReflectActivityInjector {
    void injectReflectActivity(ReflectActivity target);
}
