package br.com.daldadex.pf.feature.pfm.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The data of one release of the statement, and the flags that say how the list shows it
 * (date header, day balance, summary, empty state).
 */
public class PFMReleaseInfo {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DEBIT_INDICATOR = "D";

    @SerializedName("valor")
    private double releaseValue;

    @SerializedName("indicador_debito_credito")
    private String operationIndicator;

    @SerializedName("data_movimento")
    private String releaseDate;

    @SerializedName("agendado")
    private boolean scheduled;

    @SerializedName("literal_original")
    private String releaseDescription;

    private transient Date releaseDateConverted;
    private transient boolean showCategory;
    private transient boolean selected;
    private transient boolean dummyHeader;
    private transient boolean dayBalance;
    private transient boolean lateBalance;
    private transient boolean beforeFuture;
    private transient boolean beforeNoFuture;
    private transient boolean afterWelcome;
    private transient boolean sortByOldest;
    private transient boolean summaryTotalization;
    private transient boolean noItems;

    public double getReleaseValue() {
        return releaseValue;
    }

    public void setReleaseValue(double releaseValue) {
        this.releaseValue = releaseValue;
    }

    /**
     * The value with the sign of the operation: debits are negative.
     */
    public double getFormattedReleaseValue() {
        double value = Math.abs(releaseValue);
        return DEBIT_INDICATOR.equalsIgnoreCase(operationIndicator) ? -value : value;
    }

    public String getOperationIndicator() {
        return operationIndicator;
    }

    public void setOperationIndicator(String operationIndicator) {
        this.operationIndicator = operationIndicator;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
        this.releaseDateConverted = null;
    }

    /**
     * The release date as a Date; null when there is no date or it can't be read.
     */
    public Date getReleaseDateConverted() {
        if (releaseDateConverted == null && releaseDate != null) {
            try {
                releaseDateConverted = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(releaseDate);
            } catch (ParseException e) {
                return null;
            }
        }
        return releaseDateConverted;
    }

    public void setReleaseDateConverted(Date releaseDateConverted) {
        this.releaseDateConverted = releaseDateConverted;
        this.releaseDate = releaseDateConverted == null ? null
                : new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(releaseDateConverted);
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * A scheduled release is a future one.
     */
    public boolean isFuture() {
        return scheduled;
    }

    public String getReleaseDescription() {
        return releaseDescription;
    }

    public void setReleaseDescription(String releaseDescription) {
        this.releaseDescription = releaseDescription;
    }

    public boolean isShowCategory() {
        return showCategory;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only a real release can be picked: not a header, balance, summary or empty-state row.
     */
    public boolean isSelectable() {
        return !dummyHeader && !dayBalance && !summaryTotalization && !noItems;
    }

    public boolean isDummyHeader() {
        return dummyHeader;
    }

    public void setIsDummyHeader(boolean dummyHeader) {
        this.dummyHeader = dummyHeader;
    }

    public boolean isDayBalance() {
        return dayBalance;
    }

    public void setDayBalance(boolean dayBalance) {
        this.dayBalance = dayBalance;
    }

    public boolean isLateBalance() {
        return lateBalance;
    }

    /**
     * Makes this the balance row of the days before the listed period.
     */
    public void configureAsLateBalance() {
        this.dayBalance = true;
        this.lateBalance = true;
        this.dummyHeader = true;
    }

    public boolean isBeforeFuture() {
        return beforeFuture;
    }

    public void setBeforeFuture(boolean beforeFuture) {
        this.beforeFuture = beforeFuture;
    }

    public boolean isBeforeNoFuture() {
        return beforeNoFuture;
    }

    public void setBeforeNoFuture(boolean beforeNoFuture) {
        this.beforeNoFuture = beforeNoFuture;
    }

    public boolean isAfterWelcome() {
        return afterWelcome;
    }

    public void setAfterWelcome(boolean afterWelcome) {
        this.afterWelcome = afterWelcome;
    }

    public boolean isSortByOldest() {
        return sortByOldest;
    }

    public void setSortByOldest(boolean sortByOldest) {
        this.sortByOldest = sortByOldest;
    }

    public boolean isSummaryTotalization() {
        return summaryTotalization;
    }

    public void setSummaryTotalization(boolean summaryTotalization) {
        this.summaryTotalization = summaryTotalization;
    }

    public boolean isNoItems() {
        return noItems;
    }

    public void setNoItems(boolean noItems) {
        this.noItems = noItems;
    }

    /**
     * A row with nothing of its own to show: no description, no value and no date.
     */
    public boolean isBlank() {
        return (releaseDescription == null || releaseDescription.isEmpty()) && releaseValue == 0
                && releaseDate == null && releaseDateConverted == null;
    }
}
