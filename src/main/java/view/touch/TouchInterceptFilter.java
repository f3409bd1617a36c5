/*
 * Answers, for a ViewGroup and a MotionEvent, whether interception should occur.
 */
package view.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface TouchInterceptFilter
{
    boolean shouldIntercept(ViewGroup target, MotionEvent event);
}
