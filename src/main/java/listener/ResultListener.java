/*
 * Callback given a boolean result together with the reaction target it concerns.
 */
package listener;

import reactions.ReactionTarget;

public interface ResultListener {
    void onResult(boolean result, ReactionTarget reactionTarget);
}
