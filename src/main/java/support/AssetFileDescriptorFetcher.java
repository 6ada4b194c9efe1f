/*
 * Opens a packaged asset as a ParcelFileDescriptor for Glide. Glide calls loadResource with the
 * constructor's manager and path, which opens the descriptor, and later calls close on the
 * returned object.
 */
package support;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetPathFetcher {
   /**
    * openFd throws for assets stored compressed, so only uncompressed assets load through this
    * fetcher.
    */
   protected ParcelFileDescriptor openDescriptor(AssetManager manager, String path) throws IOException {
      return manager.openFd(path).getParcelFileDescriptor();
   }

   public AssetFileDescriptorFetcher(AssetManager manager, String path) {
      super(manager, path);
   }

   @Override
   public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
   }

   protected void close(ParcelFileDescriptor descriptor) throws IOException {
      descriptor.close();
   }

   @Override
   protected void close(Object data) throws IOException {
      // The cast holds because loadResource only ever returns a ParcelFileDescriptor.
      this.close((ParcelFileDescriptor)data);
   }

   @Override
   protected Object loadResource(AssetManager manager, String path) throws IOException {
      return this.openDescriptor(manager, path);
   }
}
