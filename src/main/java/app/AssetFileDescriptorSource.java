/*
 * Glide local-URI fetcher that opens a content URI as a read-only AssetFileDescriptor through a
 * ContentResolver and closes it when Glide releases the data. Glide's loadResource and close hooks
 * delegate to openDescriptor and closeDescriptor, which subclasses can override.
 */
package app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.IOException;

public final class AssetFileDescriptorSource extends LocalUriFetcher {

    @Override
    protected Object loadResource(Uri uri, ContentResolver resolver) throws java.io.FileNotFoundException {
        return openDescriptor(uri, resolver);
    }

    @Override
    protected void close(Object descriptor) throws IOException {
        // Only descriptors returned by loadResource arrive here, so the cast holds.
        closeDescriptor((AssetFileDescriptor) descriptor);
    }

    public AssetFileDescriptorSource(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    protected AssetFileDescriptor openDescriptor(Uri uri, ContentResolver resolver) throws java.io.FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        if (descriptor == null) {
            // openAssetFileDescriptor can return null, so that case becomes a
            // FileNotFoundException and Glide reports a normal load failure instead of receiving
            // null.
            throw new java.io.FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }

    protected void closeDescriptor(AssetFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
