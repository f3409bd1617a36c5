package builders;

import app.di.RetainedComponent;
import app.di5.ViewModelLifecycleHolder;

/**
 * Builds the retained component for one ViewModelComponentManager holder; the holder carries the
 * creation extras of the ViewModel that keeps the component.
 */
public interface RetainedScopeBuilder {
    RetainedScopeBuilder lifecycleHolder(ViewModelLifecycleHolder holder);

    RetainedComponent build();
}
