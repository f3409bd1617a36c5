package app.modals.events;

public abstract class DefaultListItem extends BaseModal {
  /**
   * Subclasses cannot pass their own BaseModal arguments; all start from a no-op onClose, null, false.
   */
  protected DefaultListItem() {
    super(bundle -> kotlin.Unit.INSTANCE, null, false);
  }
}
