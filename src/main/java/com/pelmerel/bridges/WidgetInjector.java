/*
 * Contract that HiltAppCompatWidget casts its generated component to, in order to inject an
 * AudioPlayerView.
 */
package com.pelmerel.bridges;

public interface WidgetInjector {

    void inject(AudioPlayerView view);

}
