/*
 * Holds a card statement whose fields Gson fills from JSON keys, with three release lists and a
 * balance, and carries it between Android components as a Parcelable. Each of the three removal
 * methods takes the start of today as a cutoff and walks one list with its iterator. It hands each
 * item to removeIfAfter, which drops dated, flagged releases that fall on a later day. The future
 * and day lists set the flag on every item first, while the main list does not. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package br.com.daldadex.textvoice.features.cards.extrato.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.textvoice.features.cards.balance.model.SearchBalanceAccountResponse
import com.google.gson.annotations.SerializedName
import core.CalendarUtils
import java.util.Calendar

class SearchStatements : Parcelable {

    @SerializedName("data_extrato") private var statementDate: String? = null
    @SerializedName("hora_extrato") private var statementTime: String? = null
    @SerializedName("lancamentos") var releases: MutableList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease> = mutableListOf()
        private set
    @SerializedName("lancamentos_futuros") var futureReleases: MutableList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease> = mutableListOf()
        private set
    @SerializedName("lancamentos_dia") private var dayReleases: MutableList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease>? = mutableListOf()
    @SerializedName("saldo") private var balance: SearchBalanceAccountResponse? = null

    fun removeReleasesAfterToday() {
        val todayCalendar = Calendar.getInstance()
        // Truncating to midnight makes the comparison by day: a release at 09:00 tomorrow becomes
        // 00:00 tomorrow, which is after 00:00 today and is removed, while one at 18:00 today
        // becomes 00:00 today and is kept.
        todayCalendar.time = CalendarUtils.startOfDay(todayCalendar).time
        // Removal goes through the iterator so the list can shrink during the walk without a
        // ConcurrentModificationException.
        val iterator = releases.iterator()
        while (iterator.hasNext()) {
            removeIfAfter(todayCalendar, iterator.next(), iterator)
        }
    }

    fun removeFutureReleasesAfterToday() {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.time = CalendarUtils.startOfDay(todayCalendar).time
        val iterator = futureReleases.iterator()
        while (iterator.hasNext()) {
            val release = iterator.next()
            // Flagging before the check makes every dated item of this list eligible for removal.
            release.setFlagged(true)
            removeIfAfter(todayCalendar, release, iterator)
        }
    }

    fun removeDayReleasesAfterToday() {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.time = CalendarUtils.startOfDay(todayCalendar).time
        // A null day list, which only the parcel constructor produces, leaves nothing to filter.
        val iterator = dayReleases?.iterator() ?: return
        while (iterator.hasNext()) {
            val release = iterator.next()
            release.setFlagged(true)
            removeIfAfter(todayCalendar, release, iterator)
        }
    }

    // Removes a flagged, dated release whose day comes after the given one.
    private fun removeIfAfter(calendar: Calendar, release: br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease,
                              iterator: MutableIterator<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease>) {
        // Releases without a date are never removed.
        val date = release.dateOrNull() ?: return
        if (release.isFlagged()) {
            val releaseCalendar = Calendar.getInstance()
            releaseCalendar.time = date
            // The second assignment replaces the exact time with midnight of the release's own
            // day, so both sides of the comparison are truncated the same way.
            releaseCalendar.time = CalendarUtils.startOfDay(releaseCalendar).time
            if (releaseCalendar.after(calendar)) {
                iterator.remove()
            }
        }
    }


    protected constructor(parcel: Parcel) {
        statementDate = parcel.readString()
        statementTime = parcel.readString()
        // A leading byte of 1 means a list follows; otherwise the field keeps its empty default.
        if (parcel.readByte() == 1.toByte()) {
            releases = ArrayList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease>()
            parcel.readList(releases, br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease::class.java.classLoader)
        }

        if (parcel.readByte() == 1.toByte()) {
            futureReleases = ArrayList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease>()
            parcel.readList(futureReleases, br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease::class.java.classLoader)
        }

        if (parcel.readByte() == 1.toByte()) {
            dayReleases = ArrayList<br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease>()
            // The non-null assertion holds because the list was assigned on the line above.
            parcel.readList(dayReleases!!, br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease::class.java.classLoader)
        } else {
            // Unlike the first two lists, an absent day list is restored as null, matching the 0
            // byte writeToParcel emits for null.
            dayReleases = null
        }

        if (parcel.readByte() == 1.toByte()) {
            balance = parcel.readParcelable(SearchBalanceAccountResponse::class.java.classLoader)
        } else {
            balance = null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statementDate)
        dest.writeString(statementTime)
        // Both lists are non-null, so they are always written with a presence byte of 1.
        dest.writeByte(1.toByte())
        dest.writeList(releases)
        dest.writeByte(1.toByte())
        dest.writeList(futureReleases)
        if (dayReleases == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeList(dayReleases)
        }
        if (balance == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeParcelable(balance, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up a static field of that name
     * to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements> {
        override fun createFromParcel(parcel: Parcel): br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements {
            return br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements(parcel)
        }

        override fun newArray(size: Int): Array<br.com.daldadex.textvoice.features.cards.extrato.model.SearchStatements?> {
            return arrayOfNulls(size)
        }
    }

}
