/*
 * Bridge extension offering two request flows, insertion of items at a position, and message
 * display.
 */
package app.zenvolio;

import java.util.List;

import app.react.events.Bridge;

import kotlinx.coroutines.flow.Flow;

public interface ContentPresenter extends Bridge {
   Flow buildRequest(String primary, String secondary);

   Flow<String> createRequest();

   void insertItems(List items, int position) throws IllegalAccessException, InstantiationException;

   void showMessage(String message);
}
