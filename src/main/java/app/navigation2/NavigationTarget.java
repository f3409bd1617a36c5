/*
 * Single-method contract that receives a DownloadResult through navigate.
 */
package app.navigation2;

import app.download.DownloadResult;

public interface NavigationTarget {
   void navigate(DownloadResult result);
}
