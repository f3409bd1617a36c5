/*
 * Defines a single parameterless run() operation for implementations to carry out.
 */
package app.actions;

public interface Action {

    void run();
}
