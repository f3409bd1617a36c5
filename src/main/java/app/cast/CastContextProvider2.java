package app.cast;

import inject.Preconditions;
import inject.Provider2;

import media.MediaQueueConverter;

/**
 * Supplies the MediaQueueConverter built by CastFactory.INSTANCE.createMediaItemConverter().
 */
public abstract class CastContextProvider2 implements Provider2 {
    public static MediaQueueConverter provide() {
        return (MediaQueueConverter) Preconditions.checkNotNull(CastFactory.INSTANCE.createMediaItemConverter());
    }
}
