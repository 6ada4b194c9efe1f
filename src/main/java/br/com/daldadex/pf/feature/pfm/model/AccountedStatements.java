/*
 * Holds one account statement that Gson parses from JSON by the SerializedName keys, and moves it
 * between Android components as a Parcelable. The statement carries running totals, a list of
 * releases, and two StatementContabilization blocks, one for current entries and one for future
 * entries. getStartDate and getEndDate read only the current block, so that block must be set
 * before either is called. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import support.DateConverter;

public class AccountedStatements implements Parcelable {

    @SerializedName("data_extrato")
    private String statementDate;

    @SerializedName("hora_extrato")
    private String statementHour;

    @SerializedName("total_debitos_atuais_futuros_extrato")
    private double totalCurrentFutureDebits;

    @SerializedName("total_creditos_atuais_futuros_extrato")
    private double totalCurrentFutureCredits;

    @SerializedName("total_investimentos_atuais_futuros_extrato")
    private double totalCurrentFutureInvestments;

    /**
     * Starts as an empty list, so a statement built with the no-arg constructor, or parsed from
     * JSON without this key, has no releases rather than null; setReleases can still store null.
     */
    @SerializedName("lancamentos")
    private List<PFMRelease> releases = new ArrayList<>();

    @SerializedName("contabilizacao_atuais")
    private StatementContabilization currentStatementContabilization;

    @SerializedName("contabilizacao_futuros")
    private StatementContabilization futureStatementContabilization;

    public AccountedStatements() {

    }

    /**
     * Reads back the eight values in the order writeToParcel wrote them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected AccountedStatements(Parcel in) {
        this.statementDate = in.readString();
        this.statementHour = in.readString();
        this.totalCurrentFutureDebits = in.readDouble();
        this.totalCurrentFutureCredits = in.readDouble();
        this.totalCurrentFutureInvestments = in.readDouble();
        // readList appends into an existing list, so a fresh list is created here first.
        this.releases = new ArrayList<>();
        in.readList(this.releases, PFMRelease.class.getClassLoader());
        // readParcelable returns null when null was written, so an absent block survives the round
        // trip as null.
        this.currentStatementContabilization = in.readParcelable(StatementContabilization.class.getClassLoader());
        this.futureStatementContabilization = in.readParcelable(StatementContabilization.class.getClassLoader());
    }

    /**
     * Converts the current block's start date through DateConverter; a null
     * currentStatementContabilization makes this throw a NullPointerException, as it does in
     * getEndDate.
     */
    public Calendar getStartDate() {
        return DateConverter.toCalendar(currentStatementContabilization.getStartDate());
    }

    public Calendar getEndDate() {
        return DateConverter.toCalendar(currentStatementContabilization.getEndDate());
    }

    public String getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public String getStatementHour() {
        return statementHour;
    }

    public void setStatementHour(String statementHour) {
        this.statementHour = statementHour;
    }

    public double getTotalCurrentFutureDebits() {
        return totalCurrentFutureDebits;
    }

    public void setTotalCurrentFutureDebits(double totalCurrentFutureDebits) {
        this.totalCurrentFutureDebits = totalCurrentFutureDebits;
    }

    public double getTotalCurrentFutureCredits() {
        return totalCurrentFutureCredits;
    }

    public void setTotalCurrentFutureCredits(double totalCurrentFutureCredits) {
        this.totalCurrentFutureCredits = totalCurrentFutureCredits;
    }

    public double getTotalCurrentFutureInvestments() {
        return totalCurrentFutureInvestments;
    }

    public void setTotalCurrentFutureInvestments(double totalCurrentFutureInvestments) {
        this.totalCurrentFutureInvestments = totalCurrentFutureInvestments;
    }

    public List<PFMRelease> getReleases() {
        return releases;
    }

    public void setReleases(List<PFMRelease> releases) {
        this.releases = releases;
    }

    public StatementContabilization getCurrentStatementContabilization() {
        return currentStatementContabilization;
    }

    public void setCurrentStatementContabilization(StatementContabilization currentStatementContabilization) {
        this.currentStatementContabilization = currentStatementContabilization;
    }

    public StatementContabilization getFutureStatementContabilization() {
        return futureStatementContabilization;
    }

    public void setFutureStatementContabilization(StatementContabilization futureStatementContabilization) {
        this.futureStatementContabilization = futureStatementContabilization;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statementDate);
        dest.writeString(this.statementHour);
        dest.writeDouble(this.totalCurrentFutureDebits);
        dest.writeDouble(this.totalCurrentFutureCredits);
        dest.writeDouble(this.totalCurrentFutureInvestments);
        // Each release is written as a generic value, which is why the reading side passes the
        // PFMRelease class loader to rebuild them.
        dest.writeList(this.releases);
        // The 0 flag requests no special write behaviour; a null block is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.currentStatementContabilization, 0);
        dest.writeParcelable(this.futureStatementContabilization, 0);
    }

    /**
     * Android looks up this static CREATOR by reflection to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccountedStatements> CREATOR = new Parcelable.Creator<AccountedStatements>() {
        @Override
        public AccountedStatements createFromParcel(Parcel source) {
            return new AccountedStatements(source);
        }

        @Override
        public AccountedStatements[] newArray(int size) {
            return new AccountedStatements[size];
        }
    };
}
