/*
 * Holds a cached function made by the given storage provider, along with the receiver resolvers
 * passed in. The constructor only stores these two.
 */
package o;

public final class SamResolver implements ResolverComponent {
   private final CachedFunction<IHttpResponse, ResolvedValue> cache;
   private final Iterable<Object> samWithReceiverResolvers;

   public SamResolver(StorageProvider storageManager, Iterable<?> samWithReceiverResolvers) {
      this.samWithReceiverResolvers = (Iterable<Object>)samWithReceiverResolvers;
      this.cache = storageManager.createCachedFunction();
   }
}
