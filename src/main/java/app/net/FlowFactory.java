package app.net;

import org.jetbrains.annotations.NotNull;

import reactions.ReactionTarget;

public interface FlowFactory {
    @NotNull
    r20.f_2 open(@NotNull ReactionTarget target);
}
