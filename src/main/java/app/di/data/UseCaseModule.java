package app.di.data;

import app.flow.ExecutionContext;

import app.reactions.TransferContract;
import app.reactions.TransferHandler;
import app.reactions.TransferListener;

public abstract class UseCaseModule implements q00.d_2 {

    public static TransferContract provideUseCase(TransferHandler translationRepository, TransferListener audioSettingsRepository, ExecutionContext executionContext) {
        // Depends on SearchModule's handler and HomeModule's listener, and its TransferContract
        // then feeds SyncModule.
        TransferContract theProvideUseCase = (TransferContract) q00.c_2.d(ReactionsModule.instance.createReactionsSummaryInteractor(translationRepository, audioSettingsRepository, executionContext));
        return theProvideUseCase;
    }
}
