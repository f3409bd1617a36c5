package app.di.data;

import app.dispatchers.ApiProvider;

import app.net.RequestHandler;

public abstract class AudioRepositoryModule implements q00.d_2 {
    public static RequestHandler provideAudioRepository(d9.b_2 apiClient, ApiProvider playerScheduler) {
        // Both arguments feed createBatchedReactionUseCase, and its result is handed out as a
        // RequestHandler.
        RequestHandler theProvideAudioRepository = (RequestHandler) q00.c_2.d(ReactionsModule.instance.createBatchedReactionUseCase(apiClient, playerScheduler));
        return theProvideAudioRepository;
    }
}
