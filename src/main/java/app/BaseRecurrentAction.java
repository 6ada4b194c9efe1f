package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.RegistersComponents;

public abstract class BaseRecurrentAction implements RegistersComponents {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
