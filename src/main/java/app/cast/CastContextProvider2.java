package app.cast;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import media.MediaQueueConverter;

/**
 * Supplies the MediaQueueConverter built by CastFactory.INSTANCE.createMediaItemConverter().
 */
public abstract class CastContextProvider2 implements Factory {
    public static MediaQueueConverter provide() {
        return (MediaQueueConverter) Preconditions.checkNotNull(CastFactory.INSTANCE.createMediaItemConverter());
    }
}
