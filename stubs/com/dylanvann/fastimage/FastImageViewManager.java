// Stand-in for react-native-fast-image's FastImageViewManager (the npm package is not on Maven):
// creates the image views of the JS FastImage component.
package com.dylanvann.fastimage;

import android.widget.ImageView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class FastImageViewManager extends SimpleViewManager<ImageView> {
    @Override
    public String getName() {
        return "FastImageView";
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext reactContext) {
        return new ImageView(reactContext);
    }
}
