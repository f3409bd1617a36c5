package app.diagnostics;

public interface Callback2 {
    /**
     * A single completion signal that carries no result and no error.
     */
    void onComplete();
}
