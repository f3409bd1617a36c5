/*
 * Supplies a SessionHandle by handing the ActivityHolder and ModalBundleFactory to
 * ChatModule.createChatRouter, with checkNotNullFromProvides turning a null result into an
 * exception.
 */
package app.chat.di;

import app.chat.SessionHandle;
import app.flow.ActivityHolder;
import app.modal.builders.ModalBundleFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InputProvider implements Factory {
  public static SessionHandle provide(ActivityHolder activityHolder,
      ModalBundleFactory modalBundleFactory) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.createChatRouter(activityHolder, modalBundleFactory));
  }
}
