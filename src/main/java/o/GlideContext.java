/*
 * Wraps the application context and carries shared image-loading state: registry, view target
 * factory, default load options, per-class type options, request components and logging settings.
 * Most getters return constructor arguments unchanged. Request options are built lazily on first
 * use. Per-class type options are resolved first by exact key, then by an assignable supertype,
 * and finally by a shared default.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Registry;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GlideContext extends ContextWrapper {

    /**
     * Returned by getTypeFor when no map key matches the requested class; every instance shares
     * this one object.
     */
    static final TypeOptions<?, ?> DEFAULT_TYPE = new DefaultTypeOptions<>();
    private final AppComponent appComponent;
    private final List<RequestComponent<Object>> components;
    private final ViewTargetFactory viewTargetFactory;
    private final Registry registry;
    private final Map<Class<?>, TypeOptions<?, ?>> typeMap;
    private final LoadOptions options;
    private final boolean isLoggingEnabled;
    private final int logLevel;
    private final com.bumptech.glide.Glide.RequestOptionsFactory requestManagerFactory;
    private ImageRequestOptions requestManager;

    public GlideContext(Context context, AppComponent appComponent, Registry registry, ViewTargetFactory viewTargetFactory, com.bumptech.glide.Glide.RequestOptionsFactory requestManagerFactory, Map<Class<?>, TypeOptions<?, ?>> map, List<RequestComponent<Object>> list, LoadOptions options, boolean isLoggingEnabled, int logLevel) {
        // Keeps only the application context, so a passed Activity context is not retained by this
        // wrapper.
        super(context.getApplicationContext());
        this.appComponent = appComponent;
        this.registry = registry;
        this.viewTargetFactory = viewTargetFactory;
        this.requestManagerFactory = requestManagerFactory;
        this.components = list;
        this.typeMap = map;
        this.options = options;
        this.isLoggingEnabled = isLoggingEnabled;
        this.logLevel = logLevel;
    }

    public List<RequestComponent<Object>> getComponents() {
        return this.components;
    }

    /**
     * Builds and locks the options from the factory only once, under this object's monitor, so
     * concurrent first callers all receive the same instance.
     */
    public ImageRequestOptions getRequestManager() {
        ImageRequestOptions result;
        synchronized (this) {
            if (this.requestManager == null) {
                this.requestManager = this.requestManagerFactory.build().lock();
            }
            result = this.requestManager;
        }
        return result;
    }

    public <T> TypeOptions<?, T> getTypeFor(Class<T> cls) {
        TypeOptions<?, T> result;
        TypeOptions<?, T> candidate = (TypeOptions<?, T>) this.typeMap.get(cls);
        if (candidate == null) {
            // No exact entry: the last registered supertype wins
            Iterator<Map.Entry<Class<?>, TypeOptions<?, ?>>> iterator = this.typeMap.entrySet().iterator();
            while (true) {
                result = candidate;
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry<Class<?>, TypeOptions<?, ?>> entry = iterator.next();
                // Example: looking up ArrayList with keys List and Object, both are assignable, so
                // the result is whichever the map iterates last; a non-matching entry keeps the
                // previous candidate.
                candidate = entry.getKey().isAssignableFrom(cls) ? (TypeOptions<?, T>) entry.getValue() : result;
            }
        } else {
            result = candidate;
        }
        // With no exact or assignable key, the default options are returned instead of null, so
        // this method never returns null.
        return result == null ? (TypeOptions<?, T>) DEFAULT_TYPE : result;
    }

    public <X> ViewBoundTarget<ImageView, X> buildTarget(ImageView imageView, Class<X> cls) {
        // Delegates wholly to the view target factory given at construction.
        return this.viewTargetFactory.buildTarget(imageView, cls);
    }

    public LoadOptions getOptions() {
        return this.options;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    public boolean isLoggingEnabled() {
        return this.isLoggingEnabled;
    }
}
