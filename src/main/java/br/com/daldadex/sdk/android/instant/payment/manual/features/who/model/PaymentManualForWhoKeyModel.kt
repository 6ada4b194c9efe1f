/*
 * Stores a key type and two strings and moves them through a Parcel: writeToParcel writes the enum
 * name and then both strings, and the nested Creator's readModel reads them back in that same
 * order. Each class fetches a shared flag array once through loadFlags, caches it in its
 * companion, and marks entries as its methods run. Two modulo-128 counters per class advance on
 * every call, and their parity picks which flag is set or whether an exception is thrown.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.who.model

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import support.PairCipher
import support.CoverageProbes
import app.PixKeyType as KeyType

class PaymentManualForWhoKeyModel(private val binding: KeyType, private val firstValue: String, private val secondValue: String): Parcelable {

init {
val zs = loadFlags()
zs[3] = true
zs[4] = true
}


override fun describeContents(): Int {
val first = stateA + 65
stateB = first % 128
// An odd sum stores false in flag 5 and an even sum stores true.
if (first % 2 != 0) {
loadFlags()[5] = false
} else {
loadFlags()[5] = true
}

val second = stateB + 75
stateA = second % 128
if (second % 2 == 0) throw NullPointerException()

return 0
}

/**
 * The enum is written by name, not ordinal, and readModel must read the three strings in this
 * order.
 */
override fun writeToParcel(dest: Parcel, flags: Int) {
val first = stateB + 27
stateA = first % 128
val zs = loadFlags()

dest.writeString(binding.name)
dest.writeString(firstValue)
dest.writeString(secondValue)

zs[6] = true

val second = stateA + 63
stateB = second % 128
if (second % 2 != 0) throw ArithmeticException("/ by zero")
}


class Creator: Parcelable.Creator<PaymentManualForWhoKeyModel> {

init {
val zs = loadFlags()
zs[0] = true
}


override fun createFromParcel(parcel: Parcel?): PaymentManualForWhoKeyModel {
val next = creatorStateA + 93
creatorStateB = next % 128
val zs = loadFlags()

// The parcel is asserted non-null, so a null argument throws NullPointerException before any model
// is built.
val any = readModel(parcel!!)

// The parity of next decides whether flag 5 or flag 4 is marked.
if (next % 2 != 0) zs[5] = true else zs[4] = true
return any
}

override fun newArray(size: Int): Array<PaymentManualForWhoKeyModel?> {
creatorStateA = (creatorStateB + 33) % 128
val zs = loadFlags()

val models = newModelArray(size)

zs[2] = true

val next = creatorStateB + 41
creatorStateA = next % 128
if (next % 2 == 0) throw NullPointerException()

return models
}

fun newModelArray(size: Int): Array<PaymentManualForWhoKeyModel?> {
val next = creatorStateA + 79
creatorStateB = next % 128
val zs =  loadFlags()

val models = arrayOfNulls<PaymentManualForWhoKeyModel>(size)
if (next % 2 == 0) zs[1] = true else zs[0] = false
return models
}

fun readModel(parcel: Parcel): PaymentManualForWhoKeyModel {
val zs =  loadFlags()

// Each read string is asserted non-null, and the first must match a KeyType constant name or
// enumValueOf throws IllegalArgumentException.
val model1 = PaymentManualForWhoKeyModel(enumValueOf<KeyType>(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!)

zs[3] = true
creatorStateA = (creatorStateB + 117) % 128
return model1
}

companion object {
// Counters whose parity selects the branches taken in this class.
private var creatorStateA: Int = 1
private var creatorStateB: Int = 0

private var keyE = '\u93be'
private var keyF = '\ua2e4'
private var keyG = '\u7ab1'
private var keyH = '\u1a9d'


/** Decodes [decoder] two chars at a time and keeps its first [keyId] chars. */
private fun decodeString( decoder: CharArray, keyId: Int): String {
val charArray = CharArray(decoder.size)
val cArray = CharArray(2)
var i = 0
// Chars are read in pairs, so decoder needs an even length, or i + 1 runs past the end.
while (i < decoder.size) {
creatorStateB = (creatorStateA + 93) % 128
cArray[0] = decoder[i]
cArray[1] = decoder[i + 1]

// decrypt rewrites the pair in place, and the result is copied back to the same positions.
PairCipher.decrypt(cArray,keyG,keyH, keyF,keyE)
charArray[i] = cArray[0]
charArray[i + 1] = cArray[1]
i += 2
}

// Only the first keyId chars are kept, so keyId must not exceed decoder.size.
val result = String(charArray, 0, keyId)
val next = creatorStateA + 29
creatorStateB = next % 128
if (next % 2 != 0) throw NullPointerException()
return result
}

private var creatorFlags : BooleanArray? = null

// Fetches the shared flag array once and caches it.
private fun loadFlags(): BooleanArray {
creatorStateA = (creatorStateB + 45) % 128
var array = creatorFlags

// Only the first call asks CoverageProbes for the array, using a fixed key, a decoded name and a
// count of 5. Later calls return the cached array.
if (array == null) {
creatorStateA = (creatorStateB + 49) % 128
val key = 4587325778693241114L
array = CoverageProbes.getProbes(key, decodeString(charArrayOf(), View.MeasureSpec.getMode(0) + 101).intern(),5)

creatorFlags =  array
}

creatorStateB = (creatorStateA + 59) % 128
return array
}

}

}

companion object {
// Counters whose parity selects the branches taken in this class.
private var stateA: Int = 1
private var stateB: Int = 0

/** Decodes [keyId] two chars at a time and keeps its first [keyName] chars. */
private fun decodeString(keyId: CharArray, keyName: Int): String {
val buffer2 = CharArray(keyId.size)
val chars = CharArray(2)
stateB = (stateA + 71) % 128

var i = 0
while (i < keyId.size) {
chars[0] = keyId[i]
chars[1] = keyId[i + 1]

PairCipher.decrypt(chars, keyC, keyD, keyA, keyB)
buffer2[i] = chars[0]
buffer2[i + 1] = chars[1]
i += 2
stateB = (stateA + 95) % 128
}

val result = String(buffer2, 0, keyName)
val next = stateA + 33
stateB = next % 128
if (next % 2 != 0) throw ArithmeticException("/ by zero")
return result
}

@JvmField val CREATOR: Parcelable.Creator<PaymentManualForWhoKeyModel>

private var  keyA = '\u0000'
private var keyB = '\u0000'
private var  keyD = '\u0000'
private var keyC = '\u0000'


internal fun  initKeys(){
keyA = '\ud0a7'
keyD = '\u20be'
keyB = '\u4b1d'
keyC = '\uaec1'
}



private var flags: BooleanArray? = null

// Fetches the shared flag array once and caches it.
private fun loadFlags(): BooleanArray {
stateB = (stateA + 25) % 128
var array = flags

if (array == null) {
val uptimeMillis = SystemClock.uptimeMillis()
val key = -1024549129027064800L
// The sign of uptimeMillis (-1, 0 or 1) is added to 92 to give the kept length. For example, a
// positive uptime gives 93.
array = CoverageProbes.getProbes(key, decodeString(charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 92).intern(),8)

flags =  array
stateB = (stateA + 119) % 128
}

return array
}
init {
initKeys()
val zs = loadFlags()
CREATOR = Creator()
zs[7] = true
val next = stateB + 73
stateA = next % 128
if (next % 2 == 0) throw NullPointerException()
}

}

}
