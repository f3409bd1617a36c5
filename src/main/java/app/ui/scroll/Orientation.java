/*
 * The two scroll axes; ScrollableDefaults.reverseIfNeeded treats Vertical apart from Horizontal.
 */
package app.ui.scroll;

public enum Orientation {
    Vertical,
    Horizontal
}
