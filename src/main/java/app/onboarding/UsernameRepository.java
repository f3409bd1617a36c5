/*
 * Submits a username as a Kotlin suspend call that takes no value beyond the continuation.
 */
package app.onboarding;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsernameRepository {
    @Nullable
    Object submitUsername(@NotNull Continuation continuation);
}
