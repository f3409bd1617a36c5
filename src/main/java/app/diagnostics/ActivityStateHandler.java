/*
 * Handler for the activity foreground and background state, with an activity-update call, a
 * flow-consuming event handler and a name accessor.
 */
package app.diagnostics;

import app.flow.ForegroundBackgroundObserver;
import flow2.Flow;

public interface ActivityStateHandler extends ForegroundBackgroundObserver {
    void updateActivity(boolean z);
    void handleEvent(Flow flow);
    String getActivityName();

    // Default-argument bridge: bit 0 of the mask defaults z to true.
    static void updateActivityDefault(ActivityStateHandler activityStateHandler, boolean z, int i, Object obj) {
        // A non-null trailing marker signals a super call, which is rejected before any default is
        // applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateActivity");
        }
        // With mask 1, a caller passing false still sends true; with mask 0, z is forwarded
        // unchanged.
        if ((i & 1) != 0) {
            z = true;
        }
        activityStateHandler.updateActivity(z);
    }
}
