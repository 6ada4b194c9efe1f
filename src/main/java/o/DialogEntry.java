/*
 * Ties a position and a count to one DialogGroup, all fixed at construction.
 */
package o;

final class DialogEntry {
    final int count;
    final DialogGroup dialog;
    final int index;

    DialogEntry(int index, int count, DialogGroup dialog) {
        this.index = index;
        this.count = count;
        this.dialog = dialog;
    }
}
