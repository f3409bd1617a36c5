package devmenu;

import app.devmenu.DevMenuFragment;

/**
 * Implemented by the fragment component, which injects the dev menu's fields.
 */
public interface DevMenuInjector {
    void injectDevMenu(DevMenuFragment fragment);
}
