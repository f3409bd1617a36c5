/*
 * Callback that reports readiness through isReady and receives an Android Bitmap through display.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapConsumer {
    boolean isReady();
    void display(Bitmap bitmap);
}
