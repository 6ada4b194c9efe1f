/*
 * Value object tying a month number and year to a Date and an optional display label, where only
 * the label can change after construction. Both equals and hashCode use all four fields, so
 * calling setLiteralMonth on an instance held in a hash set or used as a map key changes its hash
 * and can make it unfindable.
 */
package app

import java.util.Date

class CalendarMonth(
    private val mes: Int,
    private val ano: Int,
    private val data: Date,
    private var literalMes: String?
) {

    fun getMonthValue(): Int {
        return mes
    }

    fun getYearValue(): Int {
        return ano
    }

    fun getDateValue(): Date {
        return data
    }

    fun setLiteralMonth(str: String?) {
        this.literalMes = str
    }

    fun getLiteralMonth(): String? {
        return literalMes
    }

    override fun toString(): String {
        return "" + mes + "\nano= " + ano + "\ndata= " + data + "\nliteralMes= " + literalMes
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is CalendarMonth) {
            return false
        }
        val that = obj
        return this.mes == that.mes && this.ano == that.ano && this.data == that.data && this.literalMes == that.literalMes
    }

    override fun hashCode(): Int {
        // With mes 2 and ano 5, the hash is 2*31+5 = 67 before the date is mixed in.
        var hash = this.mes
        hash = (hash * 31) + this.ano
        hash = (hash * 31) + this.data.hashCode()
        // A missing month label hashes to 0
        return (hash * 31) + this.literalMes.hashCode()
    }
}
