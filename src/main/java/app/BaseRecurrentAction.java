package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseRecurrentAction implements RegistryConfigurator {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
