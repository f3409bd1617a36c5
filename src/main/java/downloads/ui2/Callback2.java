/*
 * Callback contract for a back click on the top navigation bar.
 */
package downloads.ui2;

public interface Callback2 {
    void onTopNavigationBarBackClick();
}
