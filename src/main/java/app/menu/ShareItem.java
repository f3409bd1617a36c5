package app.menu;

/**
 * Pairs a menu item's action-state target with its ShareAction type.
 */
public interface ShareItem {
    MenuItemActionState getTarget();
    ShareAction getType();
}
