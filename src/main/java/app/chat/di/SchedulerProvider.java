/*
 * Supplies a MarkerState from ChatDataModule.createFirestoreRepository and throws if that returns
 * null.
 */
package app.chat.di;

import app.chat.MarkerState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SchedulerProvider implements Factory {
  public static MarkerState provide() {
    return Preconditions.checkNotNullFromProvides(ChatDataModule.INSTANCE.createFirestoreRepository());
  }
}
