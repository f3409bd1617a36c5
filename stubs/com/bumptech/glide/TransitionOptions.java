// Stand-in for com.bumptech.glide.TransitionOptions (glide, not served here): the animation a finished load runs.
package com.bumptech.glide;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
}
