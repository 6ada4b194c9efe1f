/*
 * Carries a category change on a timeline item, tagged UPDATE or DELETE, along with a recurrent
 * flag and an update-success flag. The fields are public and also reachable through accessors.
 */
package br.com.daldadex.ittimeline.model.category;

import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem;

public class ITCategoryEvent {

    private Type eventType;

    public ITTimelineItem timelineItem;

    public ITCategory itemCategory;

    public boolean successfullUpdate;

    public boolean recurrent;

    /**
     * Leaves itemCategory null.
     */
    public ITCategoryEvent(Type eventType, boolean recurrent, ITTimelineItem timelineItem) {
        this.eventType = eventType;
        this.setTimelineItem(timelineItem);
        this.successfullUpdate = false;
        this.recurrent = recurrent;
    }

    /**
     * successfullUpdate stays at its default of false.
     */
    public ITCategoryEvent(Type eventType, boolean recurrent, ITTimelineItem timelineItem, ITCategory itemCategory) {
        this.eventType = eventType;
        this.recurrent = recurrent;
        this.setTimelineItem(timelineItem);
        this.setItemCategory(itemCategory);
    }

    /**
     * Sets only the success flag; eventType, timelineItem and itemCategory stay null and recurrent
     * stays false.
     */
    public ITCategoryEvent(boolean isSuccess) {
        successfullUpdate = isSuccess;
    }

    public ITTimelineItem getTimelineItem() {
        return timelineItem;
    }

    public void setTimelineItem(ITTimelineItem timelineItem) {
        this.timelineItem = timelineItem;
    }

    public Type getEventType() {
        return eventType;
    }

    public ITCategory getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(ITCategory itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void setEventType(Type eventType) {
        this.eventType = eventType;
    }

    /**
     * The two kinds of change an event can report.
     */
    public enum Type {
        UPDATE,
        DELETE
    }
}
