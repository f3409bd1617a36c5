/*
 * Opens a flow of reaction states for a given reaction target.
 */
package app.net;

import org.jetbrains.annotations.NotNull;

import reactions.ReactionState;
import reactions.ReactionTarget;

public interface FlowFactory {
    @NotNull
    kotlinx.coroutines.flow.Flow<ReactionState> open(@NotNull ReactionTarget target);
}
