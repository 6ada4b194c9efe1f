package common;

import java.util.Calendar;

/**
 * One cell of the date picker's day grid: its date, whether it falls in the month being drawn,
 * whether it can be picked and its place in the selected range (0 none, 1 start, 2 middle, 3 end,
 * 4 single-day range).
 */
public class DayModel {

    private final Calendar date;
    private final Calendar maxDate;
    private boolean currentMonth;
    private final boolean selectable;
    private final int rangeState;

    private DayModel(Builder builder) {
        this.date = builder.date;
        this.maxDate = builder.maxDate;
        this.currentMonth = builder.currentMonth;
        this.selectable = builder.selectable;
        this.rangeState = builder.rangeState;
    }

    public Calendar getDate() {
        return date;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public static class Builder {
        private final Calendar date;
        private final Calendar maxDate;
        private boolean currentMonth;
        private boolean selectable;
        private int rangeState;

        // The caller keeps moving its Calendars, so the builder keeps copies.
        public Builder(Calendar date, Calendar maxDate) {
            this.date = (Calendar) date.clone();
            this.maxDate = (Calendar) maxDate.clone();
        }

        public Builder markCurrentMonth() {
            this.currentMonth = true;
            return this;
        }

        public Builder markSelectable() {
            this.selectable = true;
            return this;
        }

        public Builder setRangeState(int rangeState) {
            this.rangeState = rangeState;
            return this;
        }

        public DayModel build() {
            return new DayModel(this);
        }
    }
}
