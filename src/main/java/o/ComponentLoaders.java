/*
 * Abstract front for owner-bound loaders. of() builds the concrete ComponentLoadersImpl, and
 * initLoader takes LoaderCallbacks whose methods create a loader and receive its finished data or
 * its reset.
 */
package o;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ComponentLoaders {
    /**
     * The bound requires one owner implementing both interfaces, and its getViewModelStore()
     * result is handed to the implementation.
     */
    public static <T extends LifecycleHolder & ViewModelStoreHolder> ComponentLoaders of(T owner) {
        return new ComponentLoadersImpl(owner, owner.getViewModelStore());
    }

    public abstract <D> DataLoader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);
    public abstract void restart();
    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    public interface LoaderCallbacks<D> {
        DataLoader<D> onCreateLoader(int id, Bundle args);
        void onLoadFinished(DataLoader<D> loader, D data);
        void onLoaderReset(DataLoader<D> loader);
    }
}
