/*
 * Output surface for a story: draws a bitmap or text and can be closed.
 */
package app.story;

import android.graphics.Bitmap;

public interface WrappedStoryRenderer {
    void close();
    void renderImage(Bitmap bitmap);
    void renderText(String text);
}
