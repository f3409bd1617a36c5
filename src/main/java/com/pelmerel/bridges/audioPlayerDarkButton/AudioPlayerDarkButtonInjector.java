/*
 * Contract that AudioPlayerDarkButtonBase casts its generated component to, in order to inject a
 * DarkButtonView.
 */
package com.pelmerel.bridges.audioPlayerDarkButton;

public interface AudioPlayerDarkButtonInjector {

    void inject(DarkButtonView darkButtonView);

}
