/*
 * ItemHolder subtype holding an id and text, with a nested Creator that builds SubtitleItem
 * instances for generic code.
 */
package o;

public class SubtitleItem extends ItemHolder {
    public SubtitleItem(long id, String text) {
        super(id, text);
    }

    public static final class Factory extends ItemHolder.Creator {
        @Override
        public final ItemHolder create(long id, String text) {
            return new SubtitleItem(id, text);
        }
    }
}
