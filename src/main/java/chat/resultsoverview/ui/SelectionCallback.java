/*
 * Callback for a selected resource, with its display text and correctness, and for reload
 * requests.
 */
package chat.resultsoverview.ui;

import app.messagedocument.ResourceType;

public interface SelectionCallback {
  void onSelected(ResourceType resourceType, String displayText, boolean isCorrect);

  void onReload();
}
