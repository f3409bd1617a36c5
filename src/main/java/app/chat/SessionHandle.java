/*
 * Contract to open and close a session, bind bot content suggestions and register a document
 * content payload.
 */
package app.chat;

import app.chat2.Message2;

import app.messagedocument.MessageDocumentContentPayload;

public interface SessionHandle {
   void addListener(MessageDocumentContentPayload payload);

   void bind(Message2.BotContentSuggestions suggestions);

   void close();

   void open();
}
