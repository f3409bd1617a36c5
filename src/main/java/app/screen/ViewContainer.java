/*
 * Exposes a ViewGroup container and a start method that returns a Starter.
 */
package app.screen;

import android.view.ViewGroup;

import starter.Starter;

public interface ViewContainer {
    public Starter start();

    public ViewGroup getContainer();
}
