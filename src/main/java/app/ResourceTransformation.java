package app;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {

    /**
     * Transforms a resource for the given output size; the interface also extends Key.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
