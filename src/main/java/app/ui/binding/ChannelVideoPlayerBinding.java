/*
 * Data binding base for the channel video player layout. It exposes the fullscreen and audio
 * buttons, gradient, image and PlayerView, keeps the VideoViewModel given to setViewModel, and
 * inflates through ViewDataBinding into the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelmerel.R;
import videoplayer.VideoViewModel;

public abstract class ChannelVideoPlayerBinding extends ViewDataBinding {

    public final ImageButton audioToggleButton;

    public final ImageButton fullscreenButton;

    public final View gradient;

    public final ImageView imageView;

    /**
     * Read by the subclass's executeBindings; stays null until setViewModel is called.
     */
    protected VideoViewModel mViewModel;

    public final PlayerView videoView;

    public abstract void setViewModel(VideoViewModel videoViewModel);

    protected ChannelVideoPlayerBinding(Object obj, View view, int localFieldCount, ImageButton imageButton, View view2, ImageView imageView, ImageButton imageButton2, PlayerView playerView) {
        super(obj, view, localFieldCount);
        this.fullscreenButton = imageButton;
        this.gradient = view2;
        this.imageView = imageView;
        this.audioToggleButton = imageButton2;
        this.videoView = playerView;
    }

    public static ChannelVideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component is fetched but dropped, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ChannelVideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent is passed through, so the root is added to viewGroup by inflateInternal
        // only when it is true.
        return (ChannelVideoPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.channel_video_player, viewGroup, attachToParent, component);
    }
}
