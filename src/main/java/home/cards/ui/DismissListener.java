/*
 * Single no-argument callback for a dismissal, with no return value.
 */
package home.cards.ui;

public interface DismissListener {
     void onDismiss();
}
