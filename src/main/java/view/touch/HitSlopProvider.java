/*
 * Exposes one getter returning an android.graphics.Rect for hit slop.
 */
package view.touch;

import android.graphics.Rect;

public interface HitSlopProvider
{
    Rect getHitSlopRect();
}
