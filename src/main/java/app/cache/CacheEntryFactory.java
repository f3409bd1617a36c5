/*
 * Dagger factory that builds a CacheEntry from three providers: a Context, a name string and an
 * integer size. Each get call pulls a fresh value from every provider and passes the three values
 * to newInstance.
 */
package app.cache;

import android.content.Context;

import javax.inject.Provider;

public final class CacheEntryFactory implements dagger.internal.Factory {
    private final Provider contextProvider;
    private final Provider nameProvider;
    private final Provider sizeProvider;

    public CacheEntryFactory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.nameProvider = provider2;
        this.sizeProvider = provider3;
    }

    public static CacheEntryFactory create(
            Provider provider, Provider provider2, Provider provider3) {
        return new CacheEntryFactory(provider, provider2, provider3);
    }

    public static CacheEntry newInstance(Context context, String str, int i) {
        return new CacheEntry(context, str, i);
    }

    @Override
    public CacheEntry get() {
        // The size provider must yield a non-null Integer, because unboxing null throws
        // NullPointerException.
        return newInstance(
                (Context) this.contextProvider.get(),
                (String) this.nameProvider.get(),
                ((Integer) this.sizeProvider.get()).intValue());
    }
}
