package app.modals.events;

public abstract class DefaultListItem extends BaseModal {
  /**
   * Subclasses cannot pass their own BaseModal arguments; all start from null, null, false.
   */
  protected DefaultListItem() {
    super(null, null, false);
  }
}
