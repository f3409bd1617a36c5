/*
 * Adds no members to ValueListener; it only names a separate type.
 */
package raltetra;

import app.playback.ValueListener;

public interface RalteTraStore extends ValueListener {
}
