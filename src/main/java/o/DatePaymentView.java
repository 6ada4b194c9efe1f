/*
 * In-memory payment item store backed by two concurrent maps: idToKey maps an id to a key, and
 * items maps that key to the item serialized as JSON by Gson and encrypted. Registering writes
 * both maps, lookups decrypt and parse on every read, and remove drops only the items entry.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DatePaymentView extends PaymentGateway {
  private ConcurrentMap<String, String> items = new ConcurrentHashMap();
  private ConcurrentMap<String, String> idToKey = new ConcurrentHashMap();

  @Override
  public void registerPaymentItem(String paramString1, String paramString2, ConfirmationPaymentItemView paramConfirmationPaymentItemView) {
    // The first registration for a key wins; later calls with the same key leave both maps
    // unchanged.
    if (isPaymentEnabled(paramString2)) {
      return;
    }
    this.idToKey.put(paramString1, paramString2);
    this.items.put(paramString2, EncryptedPreferences.encrypt(AssetFilesKt.getGson().toJson(paramConfirmationPaymentItemView)));
  }

  @Override
  ConfirmationPaymentItemView findPaymentItem(String paramString) {
    // An unknown key yields null rather than an exception.
    if (this.items.get(paramString) == null)
      return null;
    paramString = EncryptedPreferences.decrypt(this.items.get(paramString));
    return AssetFilesKt.getGson().fromJson(paramString, ConfirmationPaymentItemView.class);
  }

  @Override
  boolean isPaymentEnabled(String paramString) {
    return this.items.containsKey(paramString);
  }

  @Override
  boolean isPaymentBlocked(String paramString) {
    // This checks ids, not keys, so it reads idToKey rather than items.
    return this.idToKey.containsKey(paramString);
  }

  public void remove(String paramString) {
    this.items.remove(paramString);
  }

  public void clear() {
    this.items.clear();
    this.idToKey.clear();
  }
}
