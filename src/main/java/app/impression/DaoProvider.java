package app.impression;

import app.audio.limiter.SessionRepository;

import com.pelmerel.persistence.database.AppDatabase;

import data.repository.ItemRepository;

public abstract class DaoProvider implements q00.d_2 {
   public static ItemRepository createDao(SessionRepository sessionRepository, AppDatabase database) {
      // Both arguments go to the module unchanged, and the cast throws unless an ItemRepository
      // comes back.
      return (ItemRepository)q00.c_2.d(ImpressionModule.INSTANCE.provideImpressionRepository(sessionRepository, database));
   }
}
