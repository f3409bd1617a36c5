/*
 * Holds the CreationExtras given when the retained ViewModel was created and reports through
 * isReleasable whether nothing is held any longer. setExtras replaces the extras, clearExtras
 * drops them, and extrasAbsent records whether none were supplied at construction.
 */
package app.di5;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelLifecycleHolder {
   private final boolean extrasAbsent;
   private CreationExtras extras;
   private SavedStateHandle viewModelStore;

   ViewModelLifecycleHolder(CreationExtras extras) {
      boolean absent;
      if (extras == null) {
         absent = true;
      } else {
         absent = false;
      }

      this.extrasAbsent = absent;
      this.extras = extras;
   }

   public void clearExtras() {
      this.extras = null;
   }

   public boolean isReleasable() {
      boolean releasable;
      // Example: with no handle set, a holder built with extras is not releasable until
      // clearExtras makes extras null.
      if (this.viewModelStore == null && this.extras == null) {
         releasable = true;
      } else {
         releasable = false;
      }

      return releasable;
   }

   public void setExtras(CreationExtras extras) {
      // Once a handle is present, incoming extras are ignored.
      if (this.viewModelStore != null) {
         return;
      }

      this.extras = extras;
   }
}
