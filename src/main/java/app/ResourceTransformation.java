package app;

import android.content.Context;

public interface ResourceTransformation<T> extends CacheKey {

    /**
     * Transforms a resource for the given output size; the interface also extends CacheKey.
     */
    ManagedResource<T> transform(Context context, ManagedResource<T> resource, int outWidth, int outHeight);
}
