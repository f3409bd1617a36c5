package app.net;

import org.jetbrains.annotations.NotNull;

import reactions.ReactionTarget;

public interface FlowFactory {
    @NotNull
    kotlinx.coroutines.flow.Flow open(@NotNull ReactionTarget target);
}
