package app.modals.events;

public abstract class DefaultSectionItem extends BaseModal {
  /**
   * Subclasses cannot pass their own BaseModal arguments; all start from a no-op onClose, null, false.
   */
  protected DefaultSectionItem() {
    super(bundle -> kotlin.Unit.INSTANCE, null, false);
  }
}
