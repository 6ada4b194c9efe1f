/*
 * Converts a ContactModel into a ContactDto, copying most fields directly and rebuilding the
 * nested name and entry objects through private extension helpers. toDto drives the whole flow.
 * toName maps the textIcon source, toEntries wraps the entries record in a one-item list, and
 * toAddress maps that record's info. Inside toEntries, pick sets gestureSource by matching line8
 * against two strings that decodeKey rebuilds at runtime from the shared keyChars and keyLong; in
 * one of those cases wrap adds a prefix.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

import kotlin.math.sign

class ContactMapper {

    fun toDto(contactModel: ContactModel): ContactDto {
        return ContactDto(
            birthday = contactModel.birthday,
            name = contactModel.name,
            phones = contactModel.phones,
            photo = contactModel.photo,
            email = contactModel.email,
            address = contactModel.address,
            isActive = contactModel.isActive,
            cardList = contactModel.cardList,
            recoveryCode = contactModel.recovery,
            secret = contactModel.textIcon.toName(),
            entries = contactModel.entries.toEntries()
        )
    }

    private fun ContactSource.toName(): ContactName {
        return ContactName(
            first = firstName,
            second = lastName,
            third = nickname.normalize(),
        )
    }

    /**
     * Always returns a new list holding exactly one entry, built from this record's fields.
     */
    private fun ContactRecord.toEntries(): ArrayList<ContactEntry> {
        return arrayListOf(
            ContactEntry(
            drag = line3,
            position = this.line6,
            model = this.line4,
            source = this.info.toAddress(),
            state = this.line7,
            coordinates = this.line5,
            gestureIcon = this.line2,
            textIcon = this.line1,
            coordinatesIcon = this.line9,
            recordSource = this.line8,
            gestureSource = this.textIcon.pick(this.line8)
            )
        )
    }

    /**
     * The record's id becomes contactId, while its label is stored under id.
     */
    private fun ContactInfo.toAddress(): ContactAddress {
        return ContactAddress(
            contactId = this.id,
            id = this.label
        )
    }

    // Encodes the value, and for one of the two known kinds also prefixes it.
    private fun String.pick(value: String): String {
        // when compares strings with equals, so line8 must match a rebuilt string exactly; each
        // decodeKey call gets its arguments from platform calls made at runtime.
        return when (value) {
            decodeKey(
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                8 - (ViewConfiguration.getScrollBarSize() shr 8),
                AndroidCharacter.getMirror('0').code - 47
            ).intern() -> this.wrap(this.encode())
            decodeKey(
                (ViewConfiguration.getZoomControlsTimeout().sign + 64599).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 8,
                10 - Process.getElapsedCpuTime().sign
            ).intern() -> this.encode()
            else -> this
        }
    }

    /**
     * The receiver is not read: the result is the rebuilt prefix placed before value, so prefix P
     * and value V give PV.
     */
    private fun String.wrap(value: String): String {
        return StringBuilder(value)
            .insert(
                0,
                decodeKey(
                    (28587 - Drawable.resolveOpacity(0, 0)).toChar(),
                    1 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    TextUtils.indexOf("", "", 0, 0)
                ).intern()
            )
            .toString()
    }

    // Rebuilds m characters of keyChars starting at y, each XOR-ed with its index times keyLong and with p.
    private fun decodeKey(p: Char, m: Int, y: Int): String {
        // Requires m >= 0 and y + m within keyChars; otherwise the allocation or the array access
        // throws.
        val s = CharArray(m)
        for (i in 0 until m) {
            val b = keyChars[y + i].code
            val n = b.toLong()
            // At i = 0 this term is 0, so the first character is keyChars[y] XOR p alone; for
            // example, code 100 with p code 3 gives 103.
            val x = keyLong * i
            val q = p.code
            val t = n xor x xor q.toLong()
            // Only the low 16 bits of the Long survive the conversion to Char.
            s[i] = t.toInt().toChar()
        }
        return String(s)
    }

    companion object {
        /**
         * Shared by every decodeKey call; multiplying it by the index gives each position a
         * different mask.
         */
        private val keyLong = -3152960231071029793L
        private val keyChars = charArrayOf()
    }
}
