package app.ui.extensions

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

/**
 * Extension functions for common Android view operations
 */

/**
 * Sets the progress of this progress bar with animation.
 *
 * @param value The progress value
 */
infix fun ProgressBar.setProgressAnimated(value: Int) {
    // The two-argument setProgress needs API 24 or later.
    setProgress(value, true)
}

/**
 * Sets the visibility of this view to VISIBLE or INVISIBLE based on the boolean condition
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}


/**
 * Sets the image resource of this ImageView if the resource ID is valid (greater than 0)
 */
fun ImageView.setImageResourceIfValid(resourceId: Int) {
    // Zero is never a valid resource ID. A zero or negative value leaves the current image
    // unchanged.
    if (resourceId > 0) {
        setImageResource(resourceId)
    }
}

/**
 * Sets the background tint of this view if the color resource is valid
 */
fun View.setBackgroundTintRes(colorResource: Int) {
    if (colorResource > 0) {
        // This replaces any existing background tint list.
        backgroundTintList = ContextCompat.getColorStateList(context, colorResource)
    }
}

/**
 * Sets a specific color on an ImageView with multiply PorterDuff mode
 */
fun ImageView.setColorFilterRes(colorRes: Int) {
    // MULTIPLY darkens the image by the colour, so transparent pixels stay transparent.
    if (colorRes > 0) {
        setColorFilter(
            ContextCompat.getColor(context, colorRes),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
