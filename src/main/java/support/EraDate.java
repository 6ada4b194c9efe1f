/*
 * Wraps an IsoDate and presents it in a calendar whose year is the ISO year minus 1911, with era 1
 * for shifted years of 1 or more and era 0 below that. Field reads in getLong and field writes in
 * withRule convert between the shifted year and the ISO year, while month, day and other fields
 * pass straight to the wrapped IsoDate. Arithmetic, adjusters and queries go through the
 * superclass and come back through withEpochYear, withEpochMonth or withEpochDay, which rewrap the
 * changed IsoDate. Serialization writes the year, month and day through SerialForm, and readDate
 * reads them back in the same order.
 */
package support;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import java.util.Objects;

public final class EraDate
        extends AbstractDate<EraDate>
        implements Serializable {
    private static final long serialVersionUID = 1300372329181994526L;
    /**
     * Sole state; equality, hashing and the epoch day all come from it.
     */
    private final IsoDate isoDate;

    /**
     * The public overrides below only forward to the typed helpers, which cast the superclass
     * result back to EraDate.
     */
    @Override
    public ChronoDate plus(long amountToAdd, DateUnit unit) {
        return plusUnit(amountToAdd, unit);
    }

    @Override
    AbstractDate withEpochYearRaw(long year) {
        return withEpochYear(year);
    }

    @Override
    public AbstractDate plusAmount(long amountToPlus, DateUnit unit) {
        return plusUnit(amountToPlus, unit);
    }

    @Override
    public ChronoDate adjustTo(DateAdjuster adjuster) {
        return withAdjuster(adjuster);
    }

    @Override
    public ChronoDate adjustRule(DateRule rule, long newValue) {
        return withRule(rule, newValue);
    }

    @Override
    public DateResult plusResult(long daysToAdd, DateUnit unit) {
        return plusUnit(daysToAdd, unit);
    }

    @Override
    public DateResult queryResult(DateQuery query) {
        return queryEra(query);
    }

    @Override
    public DateResult resultOf(DateAdjuster adjuster) {
        return withAdjuster(adjuster);
    }

    @Override
    AbstractDate withEpochDayRaw(long epochDay) {
        return withEpochDay(epochDay);
    }

    @Override
    public ChronoDate queryDate(DateQuery query) {
        return queryEra(query);
    }

    @Override
    public DateResult addResult(long amountToAdd, DateUnit unit) {
        return addDateUnit(amountToAdd, unit);
    }

    @Override
    public Chronology chronology() {
        return getChronology();
    }

    @Override
    AbstractDate withEpochMonthRaw(long epochMonth) {
        return withEpochMonth(epochMonth);
    }

    @Override
    public ChronoDate addDate(long amountToAdd, DateUnit unit) {
        return addDateUnit(amountToAdd, unit);
    }

    @Override
    public DateResult ruleResult(DateRule rule, long newValue) {
        return withRule(rule, newValue);
    }

    @Override
    public ChronoLocalDate asLocal() {
        return asImpl();
    }

    /**
     * Rejects null so every later delegation to isoDate can assume a value.
     */
    EraDate(IsoDate date) {
        Objects.requireNonNull(date, "date");
        this.isoDate = date;
    }

    public EraChronology getChronology() {
        return EraChronology.INSTANCE;
    }

    public ChronoDateImpl asImpl() {
        return (ChronoDateImpl) super.asLocal();
    }

    @Override
    public FieldRange rangeOf(DateRule rule) {
        if (rule instanceof DateField) {
            if (isSupported(rule)) {
                DateField f = (DateField) rule;
                switch (f) {
                    case YEAR_OF_ERA:
                        FieldRange range = DateField.YEAR.range();
                        // Before era 1 the year of era counts up from 1 as ISO years go down, so
                        // the bound comes from the ISO minimum; in era 1 it comes from the ISO
                        // maximum less the offset.
                        long max = baseYear() <= 0 ? (-range.getMinimum()) + 1 + 1911 : range.getMaximum() - 1911;
                        return FieldRange.of(1L, max);
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        // These ranges depend on the actual month and year, so the wrapped date
                        // supplies them.
                        return this.isoDate.range(rule);
                }
                return getChronology().range(f);
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + rule);
        }
        return rule.range(this);
    }

    @Override
    public long getLong(DateRule rule) {
        if (rule instanceof DateField) {
            switch ((DateField) rule) {
                case YEAR_OF_ERA:
                    int baseYear = baseYear();
                    // Example: ISO 2024 gives base year 113 and year of era 113; ISO 1911 gives
                    // base year 0, era 0 and year of era 1; ISO 1900 gives base year -11 and year
                    // of era 12.
                    return (long) (baseYear < 1 ? 1 - baseYear : baseYear);
                case YEAR:
                    return (long) baseYear();
                case ERA:
                    return baseYear() < 1 ? (long) 0 : (long) 1;
                case PROLEPTIC_MONTH:
                    return epochMonth();
                default:
                    return this.isoDate.getLong(rule);
            }
        }
        return rule.getFrom(this);
    }

    private long epochMonth() {
        // Months counted from January of shifted year 0; ISO March 2024 gives 113 * 12 + 3 - 1 =
        // 1358.
        return (((long) baseYear()) * 12) + ((long) this.isoDate.getMonth()) + -1;
    }

    private int baseYear() {
        return this.isoDate.getYear() - 1911;
    }

    public EraDate withAdjuster(DateAdjuster adjuster) {
        return (EraDate) super.adjustTo(adjuster);
    }

    public EraDate withRule(DateRule rule, long newValue) {
        if (rule instanceof DateField) {
            DateField f = (DateField) rule;
            // Returns the same instance when the field already holds the value; the ERA branch
            // relies on this, since reaching it means the era differs.
            if (getLong(f) == newValue) {
                return this;
            }
            switch (f) {
                case PROLEPTIC_MONTH:
                    getChronology().range(f).checkValid(newValue, f);
                    // Passes the difference between the requested and current proleptic month on
                    // to withEpochMonth.
                    return withEpochMonth(newValue - epochMonth());
                case YEAR_OF_ERA:
                case YEAR:
                case ERA:
                    int nvalue = getChronology().range(f).checkValue(newValue, f);
                    switch (f) {
                        case YEAR_OF_ERA:
                            IsoDate isoDate2 = this.isoDate;
                            if (baseYear() < 1) {
                                // In era 0 the year of era n maps to shifted year 1 - n; year of
                                // era 5 there becomes ISO 1907, while in era 1 it becomes ISO
                                // 1916.
                                nvalue = (1 - nvalue) + 1911;
                            } else {
                                nvalue += 1911;
                            }
                            return wrap(isoDate2.withYear(nvalue));
                        case YEAR:
                            return wrap(this.isoDate.withYear(nvalue + 1911));
                        case ERA:
                            // Mirrors the year into the other era while keeping the year of era;
                            // shifted year 113 becomes -112, ISO 1799.
                            return wrap(this.isoDate.withYear((1 - baseYear()) + 1911));
                    }
                default:
                    return wrap(this.isoDate.with(rule, newValue));
            }
        } else {
            return rule.with(this, newValue);
        }
    }

    public EraDate queryEra(DateQuery query) {
        return (EraDate) super.queryDate(query);
    }

    public EraDate plusUnit(long amount, DateUnit unit) {
        return (EraDate) super.plusAmount(amount, unit);
    }

    public EraDate addDateUnit(long amount, DateUnit unit) {
        return (EraDate) super.addDate(amount, unit);
    }

    EraDate withEpochYear(long epochYear) {
        return wrap(this.isoDate.ofEpochYear(epochYear));
    }

    EraDate withEpochMonth(long epochMonth) {
        return wrap(this.isoDate.ofEpochMonth(epochMonth));
    }

    EraDate withEpochDay(long epochDay) {
        return wrap(this.isoDate.ofEpochDay(epochDay));
    }

    private EraDate wrap(IsoDate isoDate2) {
        // Keeps the current instance when nothing changed, so unchanged operations return the same
        // object.
        return isoDate2.equals(this.isoDate) ? this : new EraDate(isoDate2);
    }

    @Override
    public final ChronoDateTime<EraDate> atTime(TimeOfDay time) {
        return (ChronoDateTime<EraDate>) super.atTime(time);
    }

    @Override
    public long toEpochDay() {
        return this.isoDate.toEpochDay();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EraDate) {
            EraDate otherDate = (EraDate) obj;
            return this.isoDate.equals(otherDate.isoDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in the chronology id, so an EraDate and the bare IsoDate it wraps hash
        // differently.
        return getChronology().getId().hashCode() ^ this.isoDate.hashCode();
    }

    private Object writeReplace() {
        // Serializes a SerialForm holding this date instead of the fields; SerialForm is expected
        // to call writeDate.
        return new SerialForm((byte) 5, this);
    }

    void writeDate(DataOutput out) throws IOException {
        // The year written is the shifted year of the YEAR field, not the ISO year, and readDate
        // passes it to EraChronology.date as is.
        out.writeInt(get(DateField.YEAR));
        out.writeByte(get(DateField.MONTH_OF_YEAR));
        out.writeByte(get(DateField.DAY_OF_MONTH));
    }

    static ChronoDate readDate(DataInput in) throws IOException {
        int year = in.readInt();
        byte month = in.readByte();
        byte day = in.readByte();
        // Reads in the exact order writeDate wrote: an int year, then a byte month, then a byte
        // day.
        return EraChronology.INSTANCE.date(year, month, day);
    }
}
