/*
 * Component contract that injects members into ChatResultsOverviewDialogFragment.
 */
package chat.resultsoverview.ui;

public interface ViewBinder {
  void injectChatResultsOverview(ChatResultsOverviewDialogFragment fragment);
}
