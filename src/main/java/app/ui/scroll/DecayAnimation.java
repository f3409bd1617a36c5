/*
 * Decay contract: a long result from a long value and a float amount, plus a float duration.
 */
package app.ui.scroll;

public interface DecayAnimation {
    long decayOffset(long value, float amount);
    float decayDuration(long value);
}
