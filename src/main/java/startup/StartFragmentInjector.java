/*
 * Injection helpers that write dependencies straight into StartFragment fields: the app component
 * becomes its interactor and the interactor factory becomes its interactor provider. Each helper
 * sets exactly one field.
 */
package startup;

import app.router.events.InteractorFactory;
import app.start.AppComponentImpl;
import com.pelmerel.app.startup.start.ui.StartFragment;

public abstract class StartFragmentInjector {

    public static void injectNavigator(StartFragment startFragment, AppComponentImpl appComponentImpl) {
        startFragment.interactor = appComponentImpl;
    }

    public static void injectViewModel(StartFragment startFragment, InteractorFactory interactorFactory) {
        startFragment.interactorProvider = interactorFactory;
    }
}
