/*
 * Contract that AudioConsumptionViewBase casts its generated component to, in order to inject an
 * AudioConsumptionView.
 */
package com.pelmerel.bridges.audioConsumptionView;

public interface AudioConsumptionViewInjector {

    void inject(AudioConsumptionView view);

}
