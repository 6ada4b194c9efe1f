/*
 * Holds a cancellation credits payment, made of a data payment and a type string, and carries it
 * through JSON by its Gson field names and through an Android Parcel. writeToParcel writes the
 * nested data payment first and then the type, and the nested Creator reads them back in that same
 * order, so the two must change together. The outer companion and the Creator companion each keep
 * their own pair of counters, stateA and stateB, which every method rewrites; the parity those
 * updates keep picks the normal branch in each check. Each companion also has a decode helper that
 * reads from its own character table, and both tables start empty.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import com.google.gson.annotations.SerializedName

class CancellationCreditsPayment(
    @SerializedName("dados")
    val dataPayment: CancellationDataPayment,
    @SerializedName("tipo")
    val type: String
) :
    Parcelable {

    companion object {
        // stateA stays odd and stateB stays even, which keeps every branch below on its usual path
        private var stateA:Int = 1
        private var stateB:Int = 0
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Android Parcelable
         * mechanism looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationCreditsPayment> = Creator()

        private fun initChars(): CharArray {
           return  CharArray(0)
        }
        /**
         * initChars returns an empty array, so the table that decode slices from starts with no
         * characters.
         */
        private var chars:CharArray = initChars()

        init{
            // With stateB at 0 this sets stateA to 39, which is odd, so the throw below is not
            // reached.
            stateA = stateB + 39
            stateA %= 128
            if (stateA.rem(2) == 0){
              throw NullPointerException()
            }
        }

        // Rebuilds a string from a slice of the character table
        private fun decode(bytes:ByteArray, flag:Boolean, ints:IntArray):String{
            val i0 = ints[0]
            val i1 = ints[1]
            val i2 = ints[2]
            var i4 = 0

            val i3 = ints[3]

            // ints[0] is where the slice starts and ints[1] is its length; ints[2] is a shift
            // applied at the end and ints[3] is a rotation amount.
            var c1 = chars.copyOfRange(i0, i0 + i1)

            var c2  = CharArray(i1)
            var temp = 0.toChar()
            while (i4 < i1){
                if (bytes[i4].toInt() == 1){
                    // Each char is doubled, plus one where the byte is 1, minus the previous
                    // output char (zero for the first), so every output depends on the one before
                    // it; source code 40 with byte 1 after output 30 gives 80 + 1 - 30 = 51.
                    c2[i4] = (((c1[i4].code shl 1) + 1) - temp.code).toChar()
                    stateB = stateA + 39
                    stateB %= 128
                } else {
                    c2[i4] = ((c1[i4].code shl 1) - temp.code).toChar()
                }
                temp = c2[i4]
                i4++
            }

            c1 = c2
            // Rotates left by i3: with i1 = 5 and i3 = 2, "abcde" becomes "cdeab", since c3[0..1]
            // lands at c1[3..4] and c3[2..4] lands at c1[0..2].
            if (i3 > 0){
                val c3 = c1.copyOf()
                val c3Start = i1 - i3
                c3.copyInto(c1, c3Start, 0, i3)
                c3.copyInto(c1, 0, i3, i3 + c3Start)
            }

            if (flag){
                val c3 = CharArray(i1)
                var i5 = 0
                while(i5 < i1){
                    stateB = stateA + 59
                    stateB %= 128
                    // stateA is odd, so stateA + 59 is even and each step takes the else branch,
                    // writing c1 in reverse order one char at a time.
                    if (stateB.rem(2) != 0){
                        c3[i5] = c1[i1/i5]
                        i5 += 20
                    } else {
                        c3[i5] = c1[i1 - i5 - 1]
                        i5 += 1
                    }
                }
                c1 = c3
            }


            // When the shift is positive, every char code is lowered by ints[2], the same value as
            // i2.
            if(i2 > 0){
                i4 = 0

                while (i4 < i1){
                    c1[i4] = (c1[i4].code - ints[2]).toChar()
                    i4++
                }
            }

            val result = String(c1)
            stateB = stateA + 53
            stateB %= 128
            // stateB is odd + 53, which is even, so this throw is not reached.
            if (stateB.rem(2) != 0){
              throw ArithmeticException("/ by zero")
            }

            return result
        }
    }

    override fun describeContents(): Int {
        // stateB is even, so stateA becomes odd and the method returns 0.
        stateA = stateB + 29
        stateA %= 128
        if (stateA.rem(2) == 0){
            return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // equals compares dataPayment through its own equals and then type; because stateA stays
        // odd and stateB stays even, none of the throws here fire.
        stateA = stateB + 75
        stateA %= 128
        if (stateA.rem(2) == 0){
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            stateA = stateB + 39
            stateA %= 128
            return true
        }
        if (other !is CancellationCreditsPayment) {
            stateA = stateB + 49
            stateA %= 128
            return false
        }

        if (dataPayment != other.dataPayment) {
            stateB = stateA + 65
            stateB %= 128
            if (stateB.rem(2) != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (type != other.type) {
            stateB = stateA + 47
            stateB %= 128
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        stateB = stateA + 119
        stateB %= 128
        // Combines the same two fields that equals compares, so equal objects hash alike; a data
        // hash of 2 and a type hash of 5 give 31 * 2 + 5 = 67.
        var result = dataPayment.hashCode()
        result = 31 * result + type.hashCode()
        stateB = stateA + 21
        stateB %= 128
        if (stateB.rem(2) != 0 ){
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        var str =  decode(byteArrayOf(), true, intArrayOf()).intern() + dataPayment+ decode(byteArrayOf(), false, intArrayOf()).intern() + type + ")"
        stateA = stateB + 115
        stateA %= 128
        if (stateA.rem(2) == 0 ){
          throw NullPointerException()
        }
        return str
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stateB = stateA + 97
        stateB %= 128
        var byteCharTest = (if (stateB.rem(2) != 0) decode(byteArrayOf(), true, intArrayOf()) else decode(byteArrayOf(), false, intArrayOf())).intern()
        // The data payment must be written before the type, because createPayment reads them back
        // in that order.
        dataPayment.writeToParcel(parcel, flags)
        parcel.writeString(type)
        stateA = stateB + 91
        stateA %= 128
        if (stateA.rem(2) == 0){
            throw ArithmeticException("/ by zero")
        }

    }

    /**
     * Creator of the class CancellationCreditsPayment to be able to create the struct from the parcel or create arrays of struct.
     */
    class Creator : Parcelable.Creator<CancellationCreditsPayment> {
        companion object {

            // stateA stays even and stateB stays odd, which keeps every branch below on its usual path
            private var stateA:Int = 0
            private var stateB:Int = 1
            private var chars:CharArray = initChars()

            /**
             * Both flags are private and never reassigned in this class, so decode always takes
             * its first branch.
             */
            private var useFirstDecode: Boolean = true
            private var useSecondDecode:Boolean = true
            /**
             * numberB is subtracted from every character looked up in the table.
             */
            private var numberB:Int = 10

            private fun initChars(): CharArray{

                return CharArray(0)
            }

            // Rebuilds a string from the character table, reading the indexes backwards
            private fun decode(bytes:ByteArray, cs:CharArray?, ints:IntArray?, i5:Int):String{
                stateB = stateA + 27
                stateB %= 128

                val chars = this.chars
                val b = this.numberB

                if (useFirstDecode){
                    var i4 = 0
                    stateB = stateA + 9
                    stateB %= 128
                    val c3 = CharArray(bytes.size)
                    while ( i4 < c3.size){
                        // Walks bytes from last to first, offsets each by i5 into the table, and
                        // lowers the result by numberB; with an empty bytes array the loop does
                        // not run and the result is an empty string.
                        c3[i4] = (chars[bytes[c3.size - 1 - i4] + i5] - b).toChar()
                        i4++
                    }
                    return String(c3)
                } else if (useSecondDecode == false) {
                    var i4 = 0
                    val c3 = CharArray(ints!!.size)
                    while ( i4 < c3.size){
                        c3[i4] = (chars[ints[c3.size - 1 - i4] - i5] - b).toChar()
                        i4++
                    }
                    return String(c3)
                } else{
                    var i4 = 0
                    val c3 = CharArray(cs!!.size)
                    while ( i4 < c3.size){
                        c3[i4] = (chars[cs[c3.size - 1 - i4].code - i5] - b).toChar()
                        i4++
                    }
                    return String(c3)
                }
            }
        }



        /**
         * createPayment
         * @param parcel [Parcel] struct to create the class.
         * @return return [CancellationCreditsPayment] created from the byte array that is on the [Parcel] struct.
         */

        fun createPayment(parcel: Parcel): CancellationCreditsPayment {
            // Comparing the elapsed CPU time with 0 gives -1, 0 or 1, so the offset passed below
            // is 129, 128 or 127.
            val what = Process.getElapsedCpuTime().compareTo(0)
            var byteChar = decode(byteArrayOf(), null, null, 128-what).intern()
            // Reads the nested data payment first and then the type string; the !! throws if the
            // parcel holds a null string at that point.
            val cancellationCreditsPayment = CancellationCreditsPayment(
                CancellationDataPayment.CREATOR.createFromParcel(parcel), parcel.readString()!!
            )
            stateA = stateB + 39
            stateA %= 128
            // stateB is odd, so stateA becomes even and the throw is skipped.
            if (stateA.rem(2) != 0 ){
              throw NullPointerException()
            }
            return cancellationCreditsPayment
        }

        override fun createFromParcel(parcel: Parcel): CancellationCreditsPayment {
            // stateB is odd, so adding 1 makes stateA even and the first branch returns the built
            // payment.
            stateA = stateB + 1
            stateA %= 128
            return if (stateA.rem(2) == 0) createPayment(parcel)
            else {
                createPayment(parcel)
                throw NullPointerException()
            }

        }

        /**
         * createPaymentArray
         * @param size [Int] with the size of the array to be created
         * @return return [Array]< [CancellationCreditsPayment] > with the size provided on the parameters.
         */

        fun createPaymentArray(size: Int): Array<CancellationCreditsPayment?> {
            stateA = stateB + 111
            stateA %= 128
            // Every slot starts as null; a negative size makes arrayOfNulls throw.
            val paymentArray = arrayOfNulls<CancellationCreditsPayment>(size)
            if (stateA.rem(2) != 0){
                throw NullPointerException()
            }
            return paymentArray
        }
        override fun newArray(size: Int): Array<CancellationCreditsPayment?> {
            stateB = stateA + 11
            stateB %= 128
            // stateA is even, so stateA + 11 is odd, i becomes 1, and the array is returned at the
            // check below.
            val i = if (stateB % 2 == 0) 0 else 1
            val payments = createPaymentArray(size)
            if (i == 1){
                stateB = stateA + 121
                stateB %= 128
                return payments
            }
            throw ArithmeticException("/ by zero")
        }
    }
}
