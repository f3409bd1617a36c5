/*
 * Maps five data-binding layouts to their binding classes. A static SparseIntArray turns each
 * layout resource id into a local index from 1 to 5. getDataBinder switches on that index and
 * builds a binding only when the root view's tag names the same layout. getLayoutId maps such a
 * tag back to its resource id. An unmapped layout id gives null, and an unmapped tag gives 0. A
 * mapped layout whose view has no tag, or the wrong tag, throws instead.
 */
package com.pelmerel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ReactLoadingBindingImpl;
import app.ui.binding.ActivityWebViewBindingImpl;
import app.ui.binding.ChannelVideoPlayerBindingImpl;
import app.ui.binding.CustomSnackbarBindingImpl;
import binding.DownloadStateButtonViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * SparseIntArray.get returns 0 for an absent key, so local indices start at 1 and 0 means not
    * mapped.
    */
   private static final SparseIntArray layoutIdLookup = new SparseIntArray(5);

   static {
      // Each index here must match a case label in getDataBinder, or that layout falls through to
      // null.
      layoutIdLookup.put(R.layout.activity_new_main, 1);
      layoutIdLookup.put(R.layout.activity_web_view, 2);
      layoutIdLookup.put(R.layout.channel_video_player, 3);
      layoutIdLookup.put(R.layout.custom_snackbar, 4);
      layoutIdLookup.put(R.layout.download_state_button_view, 5);
   }

   @Override // androidx.databinding.DataBinderMapper
   public List collectDependencies() {
      ArrayList result = new ArrayList<>(1);
      // The base adapters mapper is the only dependency returned.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override // androidx.databinding.DataBinderMapper
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.custom_snackbar gives 4 and reaches case 4. An id that is not put in the
      // static block gives 0, so the method returns null without reading the tag.
      int localizedLayoutId = layoutIdLookup.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A mapped layout whose view has no tag is an error, not a null result.
         if (tag != null) {
            switch (localizedLayoutId) {
            case 1:
               // The tag must match exactly, including the _0 suffix. Any other tag for this
               // layout throws IllegalArgumentException with the received tag.
               if ("layout/activity_new_main_0".equals(tag)) {
                  return new ReactLoadingBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
            case 2:
               if ("layout/activity_web_view_0".equals(tag)) {
                  return new ActivityWebViewBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 3:
               if ("layout/channel_video_player_0".equals(tag)) {
                  return new ChannelVideoPlayerBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for channel_video_player is invalid. Received: " + tag);
            case 4:
               if ("layout/custom_snackbar_0".equals(tag)) {
                  return new CustomSnackbarBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
            case 5:
               if ("layout/download_state_button_view_0".equals(tag)) {
                  return new DownloadStateButtonViewBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for download_state_button_view is invalid. Received: " + tag);
            }
            // Not reached for indices 1 to 5, because every case either returns or throws.
            return null;
         }
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override // androidx.databinding.DataBinderMapper
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array, or an unmapped layout id, returns null without touching any view;
      // only the first view's tag is checked.
      if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0) {
         Object tag = views[0].getTag();
         if (tag != null) {
            return null;
         }
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   /**
    * The layout id for a root view's tag such as "layout/custom_snackbar_0"; 0 for a tag that is
    * not one of the mapped layouts.
    */
   @Override // androidx.databinding.DataBinderMapper
   public int getLayoutId(String tag) {
      // A string switch on null would throw NullPointerException, so null is mapped to 0 first.
      if (tag == null) {
         return 0;
      }
      switch (tag) {
      case "layout/activity_new_main_0":
         return R.layout.activity_new_main;
      case "layout/activity_web_view_0":
         return R.layout.activity_web_view;
      case "layout/channel_video_player_0":
         return R.layout.channel_video_player;
      case "layout/custom_snackbar_0":
         return R.layout.custom_snackbar;
      case "layout/download_state_button_view_0":
         return R.layout.download_state_button_view;
      default:
         return 0;
      }
   }

   /**
    * No mapped layout declares a variable, so no variable id has a name.
    */
   @Override // androidx.databinding.DataBinderMapper
   public String convertBrIdToString(int localId) {
      return null;
   }
}
