/*
 * Injects dependencies into a given StartFragment instance.
 */
package startup;

import com.pelmerel.app.startup.start.ui.StartFragment;

public interface StartViewInjector {
    void injectStart(StartFragment instance);
}
