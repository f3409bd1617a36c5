/*
 * Provider that combines a TransferHandler, a TransferListener and an ExecutionContext through
 * ReactionsModule.createReactionsSummaryInteractor into a TransferContract. The first two types
 * match what SearchModule and HomeModule provide, and a null result throws.
 */
package app.di.data;

import app.flow.ExecutionContext;

import app.reactions.TransferContract;
import app.reactions.TransferHandler;
import app.reactions.TransferListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseModule implements Factory {

    public static TransferContract provideUseCase(TransferHandler translationRepository, TransferListener audioSettingsRepository, ExecutionContext executionContext) {
        return Preconditions.checkNotNullFromProvides(ReactionsModule.INSTANCE.createReactionsSummaryInteractor(translationRepository, audioSettingsRepository, executionContext));
    }
}
