/*
 * Groups a name, value, timestamp, list of StoredCard entries, status and code. The constructor
 * assigns each once. The list is stored as passed and is not copied.
 */
package o;

import java.util.List;

final class DialogFeedbackStorage {
    final String name;
    final String value;
    final long timestamp;
    final List<StoredCard> cards;
    final int status;
    final int code;

    DialogFeedbackStorage(String name, String value, long timestamp, List<StoredCard> cards, int status, int code) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.cards = cards;
        this.status = status;
        this.code = code;
    }
}
