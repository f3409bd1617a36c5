// Stand-in for React Native's ReactFindViewUtil (react-android is not served here): finds a view
// by the nativeID JS gave it, now or, if none is rendered yet, when one with that id is rendered.
package com.facebook.react.uimanager.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ReactFindViewUtil {
    private static final Map<View, String> nativeIds = new WeakHashMap<>();
    private static final List<OnViewFoundListener> pendingListeners = new ArrayList<>();

    private ReactFindViewUtil() {
    }

    public interface OnViewFoundListener {
        String getNativeId();

        void onViewFound(View view);
    }

    public static View findView(View root, String nativeId) {
        if (nativeId.equals(nativeIds.get(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), nativeId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static synchronized void findView(View root, OnViewFoundListener listener) {
        View view = findView(root, listener.getNativeId());
        if (view != null) {
            listener.onViewFound(view);
        } else {
            pendingListeners.add(listener);
        }
    }

    /** Records the nativeID of a rendered view and tells the listeners that waited for it. */
    public static synchronized void notifyViewRendered(View view, String nativeId) {
        nativeIds.put(view, nativeId);
        for (OnViewFoundListener listener : new ArrayList<>(pendingListeners)) {
            if (nativeId.equals(listener.getNativeId())) {
                pendingListeners.remove(listener);
                listener.onViewFound(view);
            }
        }
    }
}
