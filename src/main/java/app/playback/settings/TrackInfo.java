/*
 * Mutable title, subtitle and enabled flag, each with a matching getter and setter.
 */
package app.playback.settings;

public interface TrackInfo {

   String getSubtitle();

   String getTitle();

   boolean isEnabled();

   void setEnabled(boolean enabled);

   void setSubtitle(String subtitle);

   void setTitle(String title);
}
