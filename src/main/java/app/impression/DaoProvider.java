/*
 * Dagger factory method that obtains the ItemRepository from ImpressionModule using the session
 * repository and app database. It throws if the module returns null.
 */
package app.impression;

import app.audio.limiter.SessionRepository;

import com.pelmerel.persistence.database.AppDatabase;

import data.repository.ItemRepository;

public abstract class DaoProvider implements dagger.internal.Factory {
   public static ItemRepository createDao(SessionRepository sessionRepository, AppDatabase database) {
      return (ItemRepository)dagger.internal.Preconditions.checkNotNullFromProvides(ImpressionModule.INSTANCE.provideImpressionRepository(sessionRepository, database));
   }
}
