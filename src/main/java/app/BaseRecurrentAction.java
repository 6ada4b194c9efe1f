/*
 * Glide library module whose registerComponents hook is empty, so subclasses inherit a no-op
 * registration they may override.
 */
package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class BaseRecurrentAction extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
