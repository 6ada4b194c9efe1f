/*
 * Models one row of a timeline list: either a wrapped account statement or a synthetic row marked
 * by flags, such as a header, divisor, banner, or an empty, error or loading cell. getType turns
 * the statement and flags into a TimelineEnum view type by a fixed precedence. The static
 * factories each build a bare item with just the flag that routes it through getType. Items travel
 * as Parcelables; writeToParcel and the Parcel constructor must keep the same field order. orderBy
 * and compareTo both read through the wrapped statement, so the items they receive need one.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.ittimeline.model.category.ITCategory;
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class ITTimelineItem implements Comparable<ITTimelineItem>, Parcelable {

    private ITStatement statement;
    private PackageRate packageRate;
    private SurplusSingleRate surplusSingleRate;
    private Statements20CreditCardEvent creditCardEvent;
    /**
     * A non-null value makes getType return TYPE_BALANCE unless a dummy header or event statement
     * is matched first; it is parceled as a presence byte followed by the double.
     */
    private Double previousBalance;
    private boolean emptyFilter;
    private boolean emptyStatement;
    private boolean loading;
    private boolean futureEmpty;
    private String releaseDate;
    private boolean dummyHeader;
    /**
     * Set to true by updateCategory and removeCategory; only setUpdated clears it again.
     */
    private boolean updated = false;
    private boolean errorCell;
    private boolean banner = false;
    private String cardFlag;
    private String creditCardDigit;
    private boolean cardDivisor;
    private boolean eventCreditCard;
    private boolean futureDivisor;
    private boolean futureHeader;

    public ITTimelineItem() {
        // Empty Constructor
    }

    public ITTimelineItem(ITStatement statement) {
        this.statement = statement;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both methods, or every later value is read from the wrong position.
     */
    protected ITTimelineItem(Parcel in) {
        statement = in.readParcelable(ITStatement.class.getClassLoader());
        creditCardEvent = in.readParcelable(Statements20CreditCardEvent.class.getClassLoader());
        // A zero presence byte stands for a null balance, with no double after it; 1 means a
        // double follows.
        if (in.readByte() == 0) {
            previousBalance = null;
        } else {
            previousBalance = in.readDouble();
        }
        emptyFilter = in.readByte() != 0;
        emptyStatement = in.readByte() != 0;
        loading = in.readByte() != 0;
        futureEmpty = in.readByte() != 0;
        releaseDate = in.readString();
        dummyHeader = in.readByte() != 0;
        updated = in.readByte() != 0;
        errorCell = in.readByte() != 0;
        creditCardDigit = in.readString();
        cardFlag = in.readString();
        cardDivisor = in.readByte() != 0;
        eventCreditCard = in.readByte() != 0;
        futureDivisor = in.readByte() != 0;
        packageRate = in.readParcelable(PackageRate.class.getClassLoader());
        surplusSingleRate = in.readParcelable(SurplusSingleRate.class.getClassLoader());
        futureHeader = in.readByte() != 0;
        banner = in.readByte() != 0;
    }

    public static final Creator<ITTimelineItem> CREATOR = new Creator<ITTimelineItem>() {
        @Override
        public ITTimelineItem createFromParcel(Parcel in) {
            return new ITTimelineItem(in);
        }

        @Override
        public ITTimelineItem[] newArray(int size) {
            return new ITTimelineItem[size];
        }
    };

    public String getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(String cardFlag) {
        this.cardFlag = cardFlag;
    }

    public boolean isCardDivisor() {
        return cardDivisor;
    }

    public boolean isEventCreditCard() {
        return eventCreditCard;
    }

    public void setEventCreditCard(boolean eventCreditCard) {
        this.eventCreditCard = eventCreditCard;
    }

    public void setCardDivisor(boolean isCardDivisor) {
        this.cardDivisor = isCardDivisor;
    }

    public void setDivisorFuture(boolean futureDivisor) {
        this.futureDivisor = futureDivisor;
    }

    public void setHeaderFuture(boolean futureHeader) {
        this.futureHeader = futureHeader;
    }

    public boolean isFutureDivisor() {
        return futureDivisor;
    }

    public boolean isFutureHeader() {
        return futureHeader;
    }

    public ITStatement getStatement() {
        return statement;
    }

    /**
     * The first matching check wins, so order is significant: an item with a future statement that
     * also has loading set yields TYPE_LOADING, because loading is tested before isFuture.
     */
    public TimelineEnum getType() {
        TimelineEnum type;

        if (isDummyHeader()) {
            type = TimelineEnum.TYPE_HEADER;
        } else if (isEvent()) {
            type = TimelineEnum.TYPE_CREDIT_CARD_EVENT;
        } else if (getPreviousBalance() != null) {
            type = TimelineEnum.TYPE_BALANCE;
        } else if (isLoading()) {
            type = TimelineEnum.TYPE_LOADING;
        } else if (isErrorCell()) {
            type = TimelineEnum.TYPE_ERROR;
        } else if (isFuture()) {
            type = TimelineEnum.TYPE_FUTURE_STATEMENT;
        } else if (getStatement() != null) {
            // Any item holding a non-event, non-future statement stops here, so the divisor,
            // header and banner flags below only take effect on items with no statement.
            type = TimelineEnum.TYPE_ACCOUNT_STATEMENT;
        } else if (isCardDivisor()) {
            type = TimelineEnum.TYPE_CARD_DIVISOR;
        } else if (isEventCreditCard()) {
            // Reached by items from createEventCredicard, which carry the event object but no
            // statement.
            type = TimelineEnum.TYPE_CREDIT_CARD_EVENT;
        } else if (isFutureDivisor()) {
            type = TimelineEnum.TYPE_DIVISOR_FUTURE;
        } else if (isFutureHeader()) {
            type = TimelineEnum.TYPE_HEADER_FUTURE;
        } else if (isBanner()) {
            type = TimelineEnum.TYPE_BANNER;
        } else {
            // Only items with no statement and none of the flags above reach the fallback checks.
            type = resolveFallbackType();
        }

        return type;
    }

    /**
     * Checks futureEmpty, then emptyFilter, then emptyStatement; a default-constructed item with
     * no flags set gets TYPE_NONE.
     */
    private TimelineEnum resolveFallbackType() {
        TimelineEnum type;

        if (isFutureEmpty()) {
            type = TimelineEnum.TYPE_EMPTY_FUTURE;
        } else if (isEmptyFilter()) {
            type = TimelineEnum.TYPE_EMPTY_FILTER;
        } else if (isEmptyStatement()) {
            type = TimelineEnum.TYPE_EMPTY_STATEMENT;
        } else if (loading) {
            type = TimelineEnum.TYPE_LOADING;
        } else {
            type = TimelineEnum.TYPE_NONE;
        }

        return type;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public Double getPreviousBalance() {
        return previousBalance;
    }

    public void setPreviousBalance(Double previousBalance) {
        this.previousBalance = previousBalance;
    }

    public boolean isEmptyFilter() {
        return emptyFilter;
    }

    public boolean isEmptyStatement() {
        return emptyStatement;
    }

    public void setEmptyStatement(boolean emptyStatement) {
        this.emptyStatement = emptyStatement;
    }

    public void setErrorCell(boolean errorCell) {
        this.errorCell = errorCell;
    }

    public boolean isErrorCell() {
        return errorCell;
    }

    /**
     * Dereferences the statement directly, so calling this on a synthetic item with no statement
     * throws NullPointerException.
     */
    public boolean isRecurrent() {
        return statement.isRecurrent();
    }

    public boolean isFuture() {
        // Items without a statement, such as headers and divisors, report false here.
        boolean isFuture = false;

        if (getStatement() != null) {
            isFuture = getStatement().getStatement20().isFuture();
        }

        return isFuture;
    }

    public boolean isEvent() {
        return getStatement() != null && getStatement().getStatement20().getStatementType() == StatementType.EventCreditCard;
    }

    public boolean isFutureEmpty() {
        return futureEmpty;
    }

    public void setFutureEmpty(boolean futureEmpty) {
        this.futureEmpty = futureEmpty;
    }

    /**
     * Orders by pfmId, then original literal, then enriched literal, and finally by value; for
     * example, two items that tie on all three strings with values 10.0 and 25.5 compare as
     * negative through Double.compare.
     */
    @Override
    public int compareTo(ITTimelineItem item) {
        int compare = getStatement().getStatement20().getPfmId().compareTo(item.getStatement().getStatement20().getPfmId());
        if (compare == 0) {
            compare = getStatement().getStatement20().getOriginalLiteral().compareTo(item.getStatement().getStatement20().getOriginalLiteral());
        }
        if (compare == 0) {
            compare = getStatement().getStatement20().getOriginalLiteralEnriched().compareTo(item.getStatement().getStatement20().getOriginalLiteralEnriched());
        }
        if (compare == 0) {
            if (getStatement().getStatement20().getValue() == item.getStatement().getStatement20().getValue())
                compare = 0;
            else
                compare = Double.compare(getStatement().getStatement20().getValue(), item.getStatement().getStatement20().getValue());
        }

        return compare;
    }

    public ITStatementCC getInfo() {
        return getStatement().getStatement20().getStatementAccout();
    }

    public boolean isDummyHeader() {
        return dummyHeader;
    }

    public boolean isBanner() {
        return banner;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the field.
     */
    public void setBanner(Boolean banner) {
        this.banner = banner;
    }


    public void setIsDummyHeader(boolean isDummyHeader) {
        this.dummyHeader = isDummyHeader;
    }

    public void setReleaseDate(String date) {
        releaseDate = date;
    }

    public void setEmptyFilter(boolean emptyFilter) {
        this.emptyFilter = emptyFilter;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Updates the category of the current {@link ITTimelineItem} obtained from a {@link ITCategoryUpdateResponse} object.
     * @param response the response of an update operation to Category service.
     */
    public void updateCategory(ITCategoryUpdateResponse response, Context context) {
        // Keeps the category at index 0 and puts the response's category in the secondary slot:
        // [A, B] becomes [A, C] and [A] becomes [A, C].
        ITCategory category = response.getCategory();

        // The cast needs getCategories to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<ITCategory> categories = (ArrayList<ITCategory>) statement.getCategories();
        if (categories.size() > 1) {
            // With three or more entries, only index 1 is removed and the new category is
            // appended, so [A, B, D] becomes [A, D, C].
            categories.remove(1);
        }
        getStatement().setPreference(response.isRecurrent());
        categories.add(category);

        updated = true;
    }

    /**
     * Updates the category of the current {@link ITTimelineItem} by removing the first secondary category.
     */
    public void removeCategory(Context context) {

        // Drops the entry at index 0 or 1 only when a secondary exists, so [A, B] becomes [A]; a
        // single-entry list stays unchanged but the item is still marked updated.
        ArrayList<ITCategory> categories = (ArrayList<ITCategory>) statement.getCategories();
        if (categories.size() > 1) {
            categories.remove(1);
        }

        updated = true;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Has no statement and only futureEmpty set, so getType reaches the fallback and returns
     * TYPE_EMPTY_FUTURE.
     */
    public static ITTimelineItem createEmptyFutureCell() {
        ITTimelineItem item = new ITTimelineItem();
        item.setFutureEmpty(true);
        return item;
    }

    public static ITTimelineItem createTimelineErrorCell() {
        ITTimelineItem emptyStatementCell = new ITTimelineItem();
        emptyStatementCell.setErrorCell(true);
        return emptyStatementCell;
    }

    public static ITTimelineItem createEmptyStatementCell() {
        ITTimelineItem emptyStatementCell = new ITTimelineItem();
        emptyStatementCell.setEmptyStatement(true);
        return emptyStatementCell;
    }

    public static ITTimelineItem createEmptyFilterCell() {
        ITTimelineItem emptyFilterCell = new ITTimelineItem();
        emptyFilterCell.setEmptyFilter(true);
        return emptyFilterCell;
    }

    /**
     * The header text is stored in releaseDate, and dummyHeader is the first check in getType, so
     * this item always yields TYPE_HEADER.
     */
    public static ITTimelineItem createHeaderCell(String text) {
        ITTimelineItem dummyHeaderItem = new ITTimelineItem();
        dummyHeaderItem.setReleaseDate(text);
        dummyHeaderItem.setIsDummyHeader(true);
        return dummyHeaderItem;
    }

    /**
     * Sorts the list in place and ignores a null list; every element needs a statement, so
     * synthetic rows in the list would throw NullPointerException. recentFirst chooses between the
     * statement's compareRecentDesc and compareOlderDesc orderings.
     */
    public static void orderBy(List<ITTimelineItem> timelineItems, final boolean recentFirst) {
        if (timelineItems != null) {
            Collections.sort(timelineItems, new Comparator<ITTimelineItem>() {
                @Override
                public int compare(ITTimelineItem item1, ITTimelineItem item2) {
                    if (recentFirst) {
                        return item1.getStatement().getStatement20().compareRecentDesc(item2.getStatement().getStatement20());
                    } else {
                        return item1.getStatement().getStatement20().compareOlderDesc(item2.getStatement().getStatement20());
                    }
                }
            });
        }
    }

    public String getCreditCardDigit() {
        return creditCardDigit;
    }

    public void setCreditCardDigit(String creditCardDigit) {
        this.creditCardDigit = creditCardDigit;
    }


    public Statements20CreditCardEvent getEventCreditCard() {
        return creditCardEvent;
    }

    public void setEventCreditCard(Statements20CreditCardEvent creditCardEvent) {
        this.creditCardEvent = creditCardEvent;
    }

    /**
     * The digits and flag describe the card for the divisor row; getType returns TYPE_CARD_DIVISOR
     * because the item has no statement.
     */
    public static ITTimelineItem createCardDivisor(String creditCardDigit, String cardFlag) {
        ITTimelineItem item = new ITTimelineItem();
        item.setCreditCardDigit(creditCardDigit);
        item.setCardFlag(cardFlag);
        item.setCardDivisor(true);

        return item;
    }

    public static ITTimelineItem createFutureDivisor() {
        ITTimelineItem item = new ITTimelineItem();
        item.setDivisorFuture(true);

        return item;
    }

    public static ITTimelineItem createFutureHeader() {
        ITTimelineItem item = new ITTimelineItem();
        item.setHeaderFuture(true);

        return item;
    }

    /**
     * Copies the credit card event out of the source item's statement, so the source needs a
     * statement; the new item gets only the event and the boolean flag.
     */
    public static ITTimelineItem createEventCredicard(ITTimelineItem itTimelineItem) {
        ITTimelineItem item = new ITTimelineItem();
        item.setEventCreditCard(itTimelineItem.statement.getStatement20().getCreditCardEvent());
        // Calls the boolean overload of setEventCreditCard, which is distinct from the overload
        // above that stores the event object.
        item.setEventCreditCard(true);

        return item;
    }

    public void setStatement(ITStatement statement) {
        this.statement = statement;
    }

    public PackageRate getPackageRate() {
        return packageRate;
    }

    public void setPackageRate(PackageRate packageRate) {
        this.packageRate = packageRate;
    }

    public SurplusSingleRate getSurplusSingleRate() {
        return surplusSingleRate;
    }

    public void setSurplusSingleRate(SurplusSingleRate surplusSingleRate) {
        this.surplusSingleRate = surplusSingleRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout that the Parcel constructor reads back, so both
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(statement, flags);
        dest.writeParcelable(creditCardEvent, flags);
        if (previousBalance == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(previousBalance);
        }
        dest.writeByte((byte) (emptyFilter ? 1 : 0));
        dest.writeByte((byte) (emptyStatement ? 1 : 0));
        dest.writeByte((byte) (loading ? 1 : 0));
        dest.writeByte((byte) (futureEmpty ? 1 : 0));
        dest.writeString(releaseDate);
        dest.writeByte((byte) (dummyHeader ? 1 : 0));
        dest.writeByte((byte) (updated ? 1 : 0));
        dest.writeByte((byte) (errorCell ? 1 : 0));
        dest.writeString(creditCardDigit);
        dest.writeString(cardFlag);
        dest.writeByte((byte) (cardDivisor ? 1 : 0));
        dest.writeByte((byte) (eventCreditCard ? 1 : 0));
        dest.writeByte((byte) (futureDivisor ? 1 : 0));
        // These nested parcelables come after the boolean flags, at the same positions where the
        // constructor reads them.
        dest.writeParcelable(packageRate, flags);
        dest.writeParcelable(surplusSingleRate, flags);
        dest.writeByte((byte) (futureHeader ? 1 : 0));
        dest.writeByte((byte) (banner ? 1 : 0));
    }
}
