/*
 * Data binding base for the web view activity layout. It holds the toolbar and WebView as public
 * fields and inflates through ViewDataBinding, which returns the concrete binding subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelmerel.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public final WebView webView;

    protected ActivityWebViewBinding(Object obj, View view, int localFieldCount, MaterialToolbar materialToolbar, WebView webView) {
        super(obj, view, localFieldCount);
        this.toolbar = materialToolbar;
        this.webView = webView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater) {
        // The default component's return value is discarded; the null passed next is what reaches
        // inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and with attachToParent false, so the caller must attach the
        // returned root view.
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web_view, null, false, component);
    }
}
