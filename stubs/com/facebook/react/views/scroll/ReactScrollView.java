// Stand-in for React Native's ReactScrollView (react-android is not served here): the native view
// behind a JS ScrollView.
package com.facebook.react.views.scroll;

import android.content.Context;
import android.widget.ScrollView;

public class ReactScrollView extends ScrollView {
    public ReactScrollView(Context context) {
        super(context);
    }
}
