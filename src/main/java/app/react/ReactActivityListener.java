/*
 * A React Native activity listener whose onNewIntent does nothing by default, so implementors need
 * only supply onActivityResult.
 */
package app.react;

import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;

public interface ReactActivityListener extends ActivityEventListener {

    @Override
    default void onNewIntent(Intent intent) {
    }
}
