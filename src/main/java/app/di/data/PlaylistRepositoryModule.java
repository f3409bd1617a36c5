package app.di.data;

import app.audio.limiter.NetworkMonitor;

import app.net.FlowFactory;

public abstract class PlaylistRepositoryModule implements q00.d_2 {
    public static FlowFactory providePlaylistRepository(d9.b_2 theApiService, NetworkMonitor theNetworkMonitor) {
        // The reactions use case from ReactionsModule is handed out under the FlowFactory type.
        FlowFactory thePlaylistRepository = (FlowFactory) q00.c_2.d(ReactionsModule.instance.createGetReactionsUseCase(theApiService, theNetworkMonitor));
        return thePlaylistRepository;
    }
}
