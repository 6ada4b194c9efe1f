/*
 * Wraps a Bundle of in-app campaign event fields, filled through the nested Builder, whose setters
 * each store one string under a fixed it_inapp_ key and return the same builder for chaining.
 * Equality and hashing delegate to the wrapped bundle's own equals and hashCode.
 */
package o

import android.os.Bundle
import android.os.Process

class EventBuilder(bundle: Bundle) {
    // Decodes an encoded string: the input is read back to front and mapped through keyChars
    private fun decode(charArray: ByteArray, getGidForName: Int): String {
        return String((0..<charArray.size).map { keyChars[charArray[charArray.size - 1 - it] + getGidForName] - keyOffset }.toCharArray())
    }

    override fun toString(): String = "EventBuilder(bundle=$bundle${decode(charArray = byteArrayOf(), getGidForName = 126 - Process.getGidForName("")).intern()}"

    /**
     * Holds the builder's bundle itself, and the same object is used by equals, hashCode and
     * toString.
     */
    val bundle: Bundle = bundle

    override fun hashCode(): Int = bundle.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventBuilder) {
            return false
        }

        return bundle == other.bundle
    }

    private companion object {
        private val keyChars: CharArray = charArrayOf()

        private const val keyOffset: Int = 241
    }

    class Builder {
        /**
         * One Bundle serves the builder for its whole life, and build hands over this same
         * instance, so setter calls made after build still change an EventBuilder already built.
         */
        private val bundle: Bundle = Bundle()

         fun campaignId(campaignId: String): Builder {
             bundle.putString("it_inapp_campaignid", campaignId)

             return this
         }

        fun campaignName(campaignName: String): Builder {
            bundle.putString("it_inapp_campaign", campaignName)

            return this
        }

        /**
         * Stores the string returned by the argument's getValue, not the object itself, and
         * actionType below does the same.
         */
        fun action(action: expandAnimation): Builder {
            bundle.putString("it_inapp_action", action.getValue())

            return this
        }

        fun actionType(actionType: EventType): Builder {
            bundle.putString("it_inapp_actiontype", actionType.getValue())

            return this
        }

        fun actionTarget(actionNameTarget: String): Builder {
            bundle.putString("it_inapp_actiontarget", actionNameTarget)

            return this
        }

        fun actionUrl(actionNameUrl: String): Builder {
            bundle.putString("it_inapp_actionurl", actionNameUrl)

            return this
        }

        fun build(): EventBuilder {
            return EventBuilder(bundle)
        }
    }
}
