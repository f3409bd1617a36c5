/*
 * Optional callbacks with empty default bodies, so implementers override only the events they
 * handle.
 */
package app.reflect.ui

import android.graphics.Bitmap

interface ReflectCallbacks {
    fun onStateChanged(isReadyToReflect: Boolean) {}
    fun onBitmapReady(bitmap: Bitmap, pageIndex: Int) {}
    fun onSelectionChanged(pageIndex: Int, isSelected: Boolean) {}
}
