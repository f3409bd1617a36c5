// Stand-in for com.bumptech.glide.request.transition.Transition (glide, not served here).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
