package app.modals.events;

public abstract class DefaultSectionItem extends BaseModal {
  /**
   * Subclasses cannot pass their own BaseModal arguments; all start from null, null, false.
   */
  protected DefaultSectionItem() {
    super(null, null, false);
  }
}
