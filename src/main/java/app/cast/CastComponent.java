/*
 * Dagger static factory for a CastController: create passes the context, scope, network monitor,
 * media item converter and connection listener to CastFactory.INSTANCE, and checkNotNull throws
 * NullPointerException if that returns null.
 */
package app.cast;

import app.analytics4.ConnectionListener;

import android.content.Context;

import app.dispatchers.AppScope;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import androidx.media3.cast.MediaItemConverter;

import app.audio.limiter.NetworkMonitor;

public abstract class CastComponent implements Factory {
    public static CastController create(Context context, AppScope appScope, NetworkMonitor networkMonitor, MediaItemConverter mediaQueueConverter, ConnectionListener connectionListener) {
        return Preconditions.checkNotNull(CastFactory.INSTANCE.createCastController(context, appScope, networkMonitor, mediaQueueConverter, connectionListener));
    }
}
