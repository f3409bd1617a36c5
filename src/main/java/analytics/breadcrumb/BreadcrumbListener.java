/*
 * Callback contract that receives an event name with its parameter Bundle.
 */
package analytics.breadcrumb;

import android.os.Bundle;

public interface BreadcrumbListener
{
    void onEvent(String eventName, Bundle parameters);
}
