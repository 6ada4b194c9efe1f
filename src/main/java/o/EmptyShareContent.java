/*
 * A lazy content holder over a computation producing content entry lists; it always reports itself
 * as not yet computed.
 */
package o;

import java.util.List;

public final class EmptyShareContent extends LazyContent {
   @Override
   public boolean isComputed() {
      return false;
   }

   public EmptyShareContent(StorageManager storageManager, Computation<? extends List<? extends ContentEntry>> computation) {
      super(storageManager, computation);
   }
}
