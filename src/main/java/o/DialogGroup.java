/*
 * Holds a named group of FeedbackMessage items with an id and a time; level is the only field that
 * can change after construction, and items is stored as passed.
 */
package o;

import java.util.List;

final class DialogGroup {
    final List<FeedbackMessage> items;
    int level;
    final String name;
    final long time;
    final long id;

    DialogGroup(final String name, final long id, final int level, final long time, final List<FeedbackMessage> items) {
        this.name = name;
        this.id = id;
        this.level = level;
        this.time = time;
        this.items = items;
    }
}
