/*
 * Single callback that receives a visibility flag through setVisible.
 */
package app.startup;

public interface StartupListener {
    void setVisible(boolean z);
}
