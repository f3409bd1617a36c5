/*
 * Names the three positions an operation can anchor to: cursor, selection start and selection end.
 */
package app.playback4;

public enum TextAnchor {
   Cursor,
   SelectionStart,
   SelectionEnd
}
