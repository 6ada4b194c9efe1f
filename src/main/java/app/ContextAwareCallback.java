/*
 * Deprecated callback that receives a Context and a GlideBuilder to act on.
 */
package app;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ContextAwareCallback {
    void onAttach(Context context, GlideBuilder builder);
}
