/*
 * Contract that HiltImageView casts its generated component to, in order to inject an
 * AudioPlayerCircleButton.
 */
package com.pelmerel.bridges;

public interface ImageViewInjector {

    void inject(AudioPlayerCircleButton button);

}
