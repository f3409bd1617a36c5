package app.di.data;

import com.pelmerel.app.core.events.EventSink;

import app.reactions.TransferListener;

public abstract class HomeModule implements q00.d_2 {
    public static TransferListener provideHomeRepository(EventSink theAudioNetworkSource) {
        // The TransferListener built from this EventSink also goes to LibraryModule and
        // UseCaseModule.
        TransferListener theProvideHomeRepository = (TransferListener) q00.c_2.d(ReactionsModule.instance.createReactionsEventsPublisher(theAudioNetworkSource));
        return theProvideHomeRepository;
    }
}
