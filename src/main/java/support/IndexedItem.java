package support;

/** An item that keeps the index it was made with (TextSpec extends it). */
abstract class IndexedItem {

    private final int index;

    IndexedItem(int index) {
        this.index = index;
    }

    int getIndex() {
        return this.index;
    }
}
