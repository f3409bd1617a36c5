/*
 * Suspend-style contract to fetch a summary by id, sync the items of a resource type (optionally
 * forced), start syncing and observe the status as a flow.
 */
package app.chat;

import app.messagedocument.ResourceType;

public interface SyncController {
   Object fetchSummary(String id, String value, kotlin.coroutines.Continuation continuation);

   Object syncItems(ResourceType resourceType, String id, boolean force, kotlin.coroutines.Continuation continuation);

   void start();

   kotlinx.coroutines.flow.Flow getStatus();
}
