package app.chat.di;

import app.chat.MarkerState;
import q00.Factory;
import q00.Preconditions;

public abstract class SchedulerProvider implements Factory {
  public static MarkerState provide() {
    // Takes no inputs; the module result is cast to MarkerState.
    return (MarkerState) Preconditions.d(ChatDataModule.INSTANCE.createFirestoreRepository());
  }
}
