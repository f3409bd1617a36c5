/*
 * Combines five home card listener interfaces into one handler type.
 */
package home.cards.ui;

public interface OnboardingEventHandler extends OnboardingListener, ItemActionListener, ActionListener, DismissListener, MenuActionListener {
}
