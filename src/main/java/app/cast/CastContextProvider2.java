/*
 * Dagger static provider of the MediaItemConverter built by CastFactory.INSTANCE; checkNotNull
 * throws NullPointerException if that is null.
 */
package app.cast;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import androidx.media3.cast.MediaItemConverter;

public abstract class CastContextProvider2 implements Factory {
    public static MediaItemConverter provide() {
        return Preconditions.checkNotNull(CastFactory.INSTANCE.createMediaItemConverter());
    }
}
