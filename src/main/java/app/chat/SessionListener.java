/*
 * Callbacks for session messages and token set or removed, plus a way to send text tagged with a
 * resource type and a flag.
 */
package app.chat;

import app.chat2.Message2;

import app.messagedocument.ResourceType;

public interface SessionListener {
   void onSession(Message2 message);

   void onTokenRemoved(String token);

   void sendMessage(ResourceType resourceType, String text, boolean flag);

   void setToken(String token);
}
