package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DatePaymentView extends InformationPaymentView {
  private ConcurrentMap<String, String> items = new ConcurrentHashMap();
  private ConcurrentMap<String, String> idToKey = new ConcurrentHashMap();

  @Override
  public void put(String paramString1, String paramString2, ConfirmationPaymentItemView paramConfirmationPaymentItemView) {
    if (containsKey(paramString2)) {
      return;
    }
    this.idToKey.put(paramString1, paramString2);
    // Items are kept as encrypted JSON, never as objects.
    this.items.put(paramString2, EncryptedPreferences.encrypt(JsonUtils.gson.toJson(paramConfirmationPaymentItemView)));
  }

  @Override
  public ConfirmationPaymentItemView get(String paramString) {
    if (this.items.get(paramString) == null)
      return null;
    paramString = EncryptedPreferences.decrypt(this.items.get(paramString));
    return JsonUtils.gson.fromJson(paramString, ConfirmationPaymentItemView.class);
  }

  @Override
  public boolean containsKey(String paramString) {
    return this.items.containsKey(paramString);
  }

  @Override
  boolean containsId(String paramString) {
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
