// Stand-in for com.bumptech.glide.RequestBuilder (glide, not served here). Decodes a local model on the
// calling thread and delivers the result on the main thread; a remote or unreadable model fails.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class RequestBuilder<T> {
    private final Context context;
    private final Class<T> resourceClass;
    private RequestOptions options;
    private Object model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> resourceClass, RequestOptions options) {
        this.context = context;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Replaces the options outright, unlike Glide, which merges the given options into those
     * already set; options not given again are lost here.
     */
    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The argument is ignored here, unlike Glide, which keeps it and animates the resource into
     * the target with it.
     */
    public RequestBuilder<T> transition(TransitionOptions<?, ? super T> transitionOptions) {
        return this;
    }

    /**
     * Decodes at SIZE_ORIGINAL whatever the target is, unlike Glide, which first waits for the
     * target to report its size.
     */
    public <Y extends Target<T>> Y into(Y target) {
        T resource;
        try {
            resource = decode(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        } catch (GlideException e) {
            deliver(() -> {
                if (listener == null || !listener.onLoadFailed(e, model, target, true)) {
                    target.onLoadFailed(null);
                }
            });
            return target;
        }
        deliver(() -> {
            if (listener == null || !listener.onResourceReady(resource, model, target, DataSource.LOCAL, true)) {
                target.onResourceReady(resource, null);
            }
        });
        return target;
    }

    /**
     * No transform follows the view's scale type here, unlike Glide, which sizes the load to the
     * view and applies one.
     */
    public Target<T> into(ImageView view) {
        return into(new CustomTarget<T>() {
            @Override
            public void onResourceReady(T resource, Transition<? super T> transition) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    public FutureTarget<T> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /** Starts the load at once; a failure comes out of get() as an ExecutionException. */
    public FutureTarget<T> submit(int width, int height) {
        T resource = null;
        GlideException failure = null;
        try {
            resource = decode(width, height);
        } catch (GlideException e) {
            failure = e;
        }
        FutureTarget<T> future = new LoadedFuture<>(resource, failure);
        if (listener != null) {
            if (failure != null) listener.onLoadFailed(failure, model, future, true);
            else listener.onResourceReady(resource, model, future, DataSource.LOCAL, true);
        }
        return future;
    }

    private static final class LoadedFuture<T> implements FutureTarget<T> {
        private final T resource;
        private final GlideException failure;
        private boolean cancelled;

        LoadedFuture(T resource, GlideException failure) {
            this.resource = resource;
            this.failure = failure;
        }

        /**
         * Returns true although the load is already done, unlike Glide, whose future returns false
         * from cancel once complete; get still returns the result here.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            cancelled = true;
            return true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() throws ExecutionException {
            if (failure != null) throw new ExecutionException(failure);
            return resource;
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }

    private void deliver(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    private T decode(int width, int height) throws GlideException {
        Bitmap bitmap = decodeBitmap();
        if (bitmap == null) {
            throw new GlideException("Failed to load resource from " + model);
        }
        if (width > 0 && height > 0) {
            bitmap = options.fit(bitmap, width, height);
        }
        if (resourceClass == Bitmap.class) return resourceClass.cast(bitmap);
        return resourceClass.cast(new BitmapDrawable(context.getResources(), bitmap));
    }

    private Bitmap decodeBitmap() throws GlideException {
        if (model instanceof Bitmap) return (Bitmap) model;
        if (model instanceof BitmapDrawable) return ((BitmapDrawable) model).getBitmap();
        if (model instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        if (model instanceof File) return BitmapFactory.decodeFile(((File) model).getAbsolutePath());
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null) return BitmapFactory.decodeFile(uri.getPath());
        if (!ContentResolver.SCHEME_FILE.equals(scheme) && !ContentResolver.SCHEME_CONTENT.equals(scheme)
                && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            throw new GlideException("No local loader for " + uri);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            throw new GlideException("Failed to open " + uri);
        }
    }
}
