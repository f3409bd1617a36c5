package app.chat;

import app.messagedocument.ResourceType;

/**
 * start is synchronous, while the summary and sync calls take continuations.
 */
public interface SyncController {
   Object fetchSummary(String id, String value, w10.d_2 continuation);

   Object syncItems(ResourceType resourceType, String id, boolean force, w10.d_2 continuation);

   void start();

   r20.f_2 getStatus();
}
