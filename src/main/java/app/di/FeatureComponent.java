package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ViewWithFragmentInjector;

/**
 * Combines view-with-fragment injection with the ViewModel factories entry point.
 */
public abstract class FeatureComponent implements ViewModelComponent, ViewWithFragmentInjector, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
