/*
 * Data-access contract for stored entries. It covers id lookups by tag or name and entry reads
 * that are all, limited, batched, since a time or current. It also updates state, time and payload
 * by id and counts pending entries.
 */
package o;

import java.util.List;

public interface StoredEntryDao {
    List<String> findAllIds();

    List<String> findIdsByTag(String tag);

    List<StoredEntry> findAll();

    List<StoredEntry> findLimited(int limit);

    List<StoredEntry> findSince(long time);

    void insert(StoredEntry entry);

    EntryStatus.State findStateById(String id);

    int incrementById(String id);

    StoredEntry findById(String id);

    void resetAll();

    List<StoredEntry> findBatch(int limit);

    List<EntryPayload> findPayloadsById(String id);

    /**
     * Varargs, so one call can update the state of any number of ids, including zero.
     */
    int updateState(EntryStatus.State state, String... ids);

    List<StoredEntry> findCurrent();

    void deleteById(String id);

    void setTimeById(String id, long time);

    void updatePayload(String id, EntryPayload payload);

    int countPending();

    int updateById(String id, long value);

    List<String> findIdsByName(String name);

    List<StoredEntry.Summary> findSummaries(String key);

    int resetById(String id);

    List<StoredEntry.Details> findDetails(String key);
}
