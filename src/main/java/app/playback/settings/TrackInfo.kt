/*
 * A track's title, subtitle and enabled flag, all readable and writable.
 */
package app.playback.settings

interface TrackInfo {

   var subtitle: String

   var title: String

   var isEnabled: Boolean
}
