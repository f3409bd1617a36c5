/*
 * View contract adding loading, refresh, empty and content states to MessageSink.
 */
package profile.ui;

public interface LoadingView extends MessageSink {
   void showContent();

   void setRefreshing(boolean refreshing);

   void showEmpty();

   void hideLoading();
}
