/*
 * Holds the observable video URL, thumbnail URL and mute flag that a bound player view watches;
 * the setters skip equal values, so observers fire only on real changes.
 */
package videoplayer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.core.BaseViewModel

class VideoViewModel : BaseViewModel() {
    val videoUrl = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val muted   = ObservableBoolean(true)

    fun setImageUrl(imageUrl: String) {
        if (this.imageUrl.get() != imageUrl) {
            this.imageUrl.set(imageUrl)
        }
    }

    fun setVideoUrl(videoUrl: String) {
        if (this.videoUrl.get() != videoUrl) {
            // A new video always starts muted.
            this.muted.set(true)
            this.videoUrl.set(videoUrl)
        }
    }

    fun toggleMuted() {
        muted.set(!muted.get())
    }
}
