/*
 * Tracks a pooled InfoRecord for each RecyclerView.ViewHolder, holding bit flags plus pre-layout
 * and post-layout ItemHolderInfo, alongside a map from long keys to holders. The set methods
 * create a record on first use and OR in a bit. The pop methods hand back one info, clear its bit,
 * and recycle the record once neither info bit is left. process drains the whole map, picks one
 * ItemInfoProcessor callback per record from its bit combination, then recycles every record.
 * onViewRemoved drops a holder's entries from both maps.
 */
package common;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimatorInfoTracker {
    /**
     * A record stays here from the first set call until popInfo, process, onViewRemoved or clear
     * removes it.
     */
    final SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord> infoMap = new SimpleArrayMap<>();
    /**
     * Filled only by putKey; a later putKey with the same key replaces the stored holder.
     */
    final LongSparseArray<RecyclerView.ViewHolder> idMap = new LongSparseArray<>();

    /**
     * Records dropped here are not recycled into the pool, unlike on the pop, process and
     * onViewRemoved paths.
     */
    public void clear() {
        this.infoMap.clear();
        this.idMap.clear();
    }

    public void setPreInfo(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo) {
        InfoRecord record = this.infoMap.get(viewHolder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.infoMap.put(viewHolder, record);
        }
        record.preInfo = preLayoutInfo;
        // Bit 4 marks preInfo as present; calling again overwrites the info and leaves the bit
        // set.
        record.flags |= 4;
    }

    public boolean isPending(RecyclerView.ViewHolder viewHolder) {
        InfoRecord record = this.infoMap.get(viewHolder);
        return record != null && (record.flags & 1) != 0;
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPreInfo(RecyclerView.ViewHolder viewHolder) {
        return popInfo(viewHolder, 4);
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPostInfo(RecyclerView.ViewHolder viewHolder) {
        return popInfo(viewHolder, 8);
    }

    /**
     * Returns null when the holder has no record or the requested bit is not set, so popping the
     * same info twice yields null the second time.
     */
    private RecyclerView.ItemAnimator.ItemHolderInfo popInfo(RecyclerView.ViewHolder viewHolder, int flag) {
        int index = this.infoMap.indexOfKey(viewHolder);
        if (index < 0) {
            return null;
        }
        InfoRecord record = this.infoMap.valueAt(index);
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        record.flags &= ~flag;
        RecyclerView.ItemAnimator.ItemHolderInfo result;
        if (flag == 4) {
            result = record.preInfo;
        } else if (flag == 8) {
            result = record.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Only bits 4 and 8 keep a record alive. For example, flags 12 popped for pre leaves 8 and
        // the record stays; flags 5 (pending plus pre) popped for pre leaves 1, and the record is
        // removed and recycled, losing its pending bit.
        if ((record.flags & 12) == 0) {
            this.infoMap.removeAt(index);
            InfoRecord.recycle(record);
        }
        return result;
    }

    public void putKey(long key, RecyclerView.ViewHolder holder) {
        this.idMap.put(key, holder);
    }

    public void setDisappearingInfo(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = this.infoMap.get(viewHolder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.infoMap.put(viewHolder, record);
        }
        // Bit 2 shares the preInfo slot with setPreInfo, so whichever call runs last wins; bit 4
        // is left as it was.
        record.flags |= 2;
        record.preInfo = info;
    }

    public boolean hasPreInfo(RecyclerView.ViewHolder holder) {
        InfoRecord record = this.infoMap.get(holder);
        return record != null && (record.flags & 4) != 0;
    }

    /**
     * Returns null when no holder was stored under the id.
     */
    public RecyclerView.ViewHolder getKeyForId(long id) {
        return this.idMap.get(id);
    }

    public void setPostInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = this.infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.infoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    public void setPending(RecyclerView.ViewHolder holder) {
        InfoRecord record = this.infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            this.infoMap.put(holder, record);
        }
        // A record created here carries only bit 1 and no preInfo, so process sends it to
        // processRecord.
        record.flags |= 1;
    }

    public void clearPending(RecyclerView.ViewHolder holder) {
        InfoRecord record = this.infoMap.get(holder);
        if (record == null) {
            return;
        }
        // -2 is every bit except 1, so only the pending bit is cleared. The record stays in the
        // map even if its flags drop to 0, and process then calls no callback for it.
        record.flags &= -2;
    }

    public void process(ItemInfoProcessor processor) {
        // Walks from the end so that removeAt never shifts an entry not yet visited; the map is
        // empty afterwards.
        for (int index = this.infoMap.size() - 1; index >= 0; --index) {
            RecyclerView.ViewHolder viewHolder = infoMap.keyAt(index);
            InfoRecord record = this.infoMap.removeAt(index);
            // Pending plus disappearing (bits 1 and 2) takes priority over every other bit
            // combination.
            if ((record.flags & 3) == 3) {
                processor.processRecord(viewHolder);
            } else if ((record.flags & 1) != 0) {
                if (record.preInfo == null) {
                    processor.processRecord(viewHolder);
                } else {
                    processor.processPreChanged(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & 14) == 14) {
                processor.processPreAndPost(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & 12) == 12) {
                processor.processPostChanged(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & 4) != 0) {
                processor.processPreChanged(viewHolder, record.preInfo, null);
            } else if ((record.flags & 8) != 0) {
                processor.processPreAndPost(viewHolder, record.preInfo, record.postInfo);
            } else {
                int unusedFlags = record.flags;
            }
            // The callback has already run, so it received the info references before recycle
            // nulls the record's fields.
            InfoRecord.recycle(record);
        }
    }

    public void onViewRemoved(RecyclerView.ViewHolder viewHolder) {
        // Linear scan from the end; the break removes at most one id entry, even if putKey stored
        // this holder under several keys.
        for (int i = this.idMap.size() - 1; i >= 0; i--) {
            if (viewHolder == this.idMap.valueAt(i)) {
                this.idMap.removeAt(i);
                break;
            }
        }
        InfoRecord info = this.infoMap.remove(viewHolder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    /**
     * Empties the shared static pool, so obtain builds new records until recycle refills it.
     */
    public void clearPool() {
        InfoRecord.drainPool();
    }

    public void discardPending(RecyclerView.ViewHolder viewHolder) {
        clearPending(viewHolder);
    }

    /**
     * Receives each record drained by process; which method is called depends on the record's
     * bits, as mapped in process.
     */
    public interface ItemInfoProcessor {
        void processRecord(RecyclerView.ViewHolder viewHolder);

        void processPreAndPost(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info, RecyclerView.ItemAnimator.ItemHolderInfo info2);

        void processPostChanged(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info, RecyclerView.ItemAnimator.ItemHolderInfo info2);

        void processPreChanged(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info, RecyclerView.ItemAnimator.ItemHolderInfo info2);
    }

    static class InfoRecord {
        /**
         * Shared by every tracker, and holds at most 20 idle records; releasing beyond that drops
         * the extra ones. SimplePool.release throws IllegalStateException if the same record is
         * released twice, so a record must be recycled only once per obtain.
         */
        static Pools.Pool<InfoRecord> POOL = new Pools.SimplePool<>(20);
        RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        // bit 1: pending, 2: disappearing info, 4: pre-layout info, 8: post-layout info
        int flags;
        RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        private InfoRecord() {
        }

        /**
         * Reuses a pooled record when one is free; pooled records come back already cleared by
         * recycle.
         */
        static InfoRecord obtain() {
            InfoRecord record = POOL.acquire();
            return record == null ? new InfoRecord() : record;
        }

        static void recycle(InfoRecord record) {
            // Clearing before release keeps stale flags and infos out of the next obtain.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }

        static void drainPool() {
            while (POOL.acquire() != null) {
            }
        }
    }
}
