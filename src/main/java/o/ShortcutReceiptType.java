/*
 * A ShortcutItem whose item type is always SHORTCUTS_RECEIPT_ITEM.
 */
package o;

public class ShortcutReceiptType extends ShortcutItem {
   @Override
   public ShortcutItem.ItemType getItemType() {
      return ItemType.SHORTCUTS_RECEIPT_ITEM;
   }
}
