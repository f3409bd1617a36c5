package app.ui.scroll;

public interface ScrollDeltaFunction {
    /**
     * Single method that receives a scroll delta and returns a float result.
     */
    float consumeDelta(float delta);
}
