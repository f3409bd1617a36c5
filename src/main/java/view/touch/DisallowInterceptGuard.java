/*
 * Tracks one view id whose touch events should be intercepted, and while a target is set, asks a
 * given ViewParent not to intercept touches. setTarget replaces the id and releases any earlier
 * parent before claiming the new one; reset clears both. An id of -1 means there is no target.
 */
package view.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DisallowInterceptGuard implements TouchInterceptFilter
{
    /**
     * volatile makes writes by setTarget and reset visible to shouldIntercept on other threads.
     */
    private volatile int targetId = -1;
    private ViewParent pendingParent;

    private void clearParent()
    {
        if (pendingParent != null)
        {
            // Undoes the earlier request so the old parent can intercept again; setting the field
            // to null prevents a second release.
            pendingParent.requestDisallowInterceptTouchEvent(false);
            pendingParent = null;
        }
    }

    // Intercepts only for the registered view id, and never for the final ACTION_UP.
    @Override
    public boolean shouldIntercept(ViewGroup target, MotionEvent event)
    {
        int match;
        // Reads targetId once into match, so the -1 check and the id comparison use the same value
        // even if another thread changes it in between.
        if ((match = targetId) != -1 && event.getAction() != MotionEvent.ACTION_UP && target.getId() == match)
        {
            return true;
        }
        return false;
    }

    public void reset()
    {
        targetId = -1;
        clearParent();
    }

    public void setTarget(int targetId, ViewParent parent)
    {
        this.targetId = targetId;
        clearParent();
        if (parent != null)
        {
            parent.requestDisallowInterceptTouchEvent(true);
            this.pendingParent = parent;
        }
    }
}
