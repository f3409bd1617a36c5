/*
 * Data binding base for the custom snackbar layout. It exposes the card, icon, message and action
 * text views, and holds the SnackbarData that the concrete subclass binds into them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.R;
import com.pelmerel.app.designsystem.SnackbarData;

public abstract class CustomSnackbarBinding extends ViewDataBinding {

    public final TextView actionText;

    public final CardView snackbarCard;

    public final ImageView snackbarIcon;

    public final TextView snackbarText;

    /**
     * Set only through setTriggerProvider; the concrete subclass reads it in executeBindings.
     */
    protected SnackbarData snackbarData;

    public abstract void setTriggerProvider(SnackbarData snackbarData);

    protected CustomSnackbarBinding(Object obj, View view, int localFieldCount, TextView textView, CardView cardView, ImageView imageView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.actionText = textView;
        this.snackbarCard = cardView;
        this.snackbarIcon = imageView;
        this.snackbarText = textView2;
    }

    public static CustomSnackbarBinding inflate(LayoutInflater layoutInflater) {
        // The default component is requested and dropped, and inflate then passes null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static CustomSnackbarBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root.
        return (CustomSnackbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.custom_snackbar, null, false, component);
    }
}
