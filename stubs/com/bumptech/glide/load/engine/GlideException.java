// Stand-in for com.bumptech.glide.load.engine.GlideException (glide, not served here).
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }
}
