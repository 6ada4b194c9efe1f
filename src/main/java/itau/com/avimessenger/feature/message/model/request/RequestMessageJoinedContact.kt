/*
 * A Gson request body for a joined-contact message with nine nullable fields, each mapped to a
 * snake_case JSON key. Its toString lists every field and then appends a suffix that a private
 * companion helper builds on each call. The helper copies a slice of a char table and passes it
 * through up to four steps in a fixed order, each controlled by its arguments.
 */
package itau.com.avimessenger.feature.message.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a bare constructor call is valid. The data class's equals and
 * hashCode cover all nine fields.
 */
data class RequestMessageJoinedContact(@SerializedName("tenant_id")
                                       val tenantId: String? = "",
                                       @SerializedName("type")
                                       val type: String? = "",
                                       @SerializedName("from")
                                       val from: String? = "",
                                       @SerializedName("text")
                                       val text: String? = "",
                                       @SerializedName("to")
                                       val to: String? = "",
                                       @SerializedName("nickname")
                                       val nickname: String? = "",
                                       @SerializedName("data")
                                       val data: Any? = "",
                                       @SerializedName("client_ctrl")
                                       val clientCtrl: String? = "",
                                       @SerializedName("msg_id")
                                       val msgId: String? = "")
{
    /**
     * Replaces the generated toString. intern() returns the pooled instance of the suffix.
     */
    override fun toString(): String
    {
        return "RequestMessageJoinedContact(tenantId=$tenantId, type=$type, from=$from, text=$text, to=$to, nickname=$nickname, data=$data, clientCtrl=$clientCtrl, msgId=$msgId${decode(byteArrayOf(0x01),false, intArrayOf(0,1,150,1)).intern()}"
    }
   companion object {
       /**
        * decode copies params[1] chars from params[0], so their sum must not exceed this array's
        * length, or arraycopy throws.
        */
       private val chars = "_".toCharArray() //declaramos Array de Char's

       // Rebuilds a string from the char table: bit expansion, left rotation, optional reversal and offset subtraction
       private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
           // params needs at least four entries. Steps whose values are zero or null are skipped.
           val offset = params[0] //index de inicio
           val count = params[1] //contador (tamano)
           val delta = params[2]
           val rotation = params[3]
           var buffer = CharArray(count)
           System.arraycopy(chars, offset, buffer, 0, count)
           if (flags != null) {
               val expanded = CharArray(count)
               var previous: Char = 0.toChar()
               for (index in 0 until count) {
                   // Each char becomes twice its code, plus 1 if its flag is 1, minus the previous
                   // output. For example, codes 10 and 10 with flags 1 and 0 give 21, then 20−21,
                   // which wraps to 0xFFFF. flags needs at least count entries.
                   expanded[index] = if (flags[index].toInt() == 1) ((buffer[index].code shl 1) + 1 - previous.code).toChar() else ((buffer[index].code shl 1) - previous.code).toChar()
                   previous = expanded.get(index)
               }
               buffer = expanded
           }
           if (rotation > 0) {
               val copy = CharArray(count)
               System.arraycopy(buffer, 0, copy, 0, count)
               // Shifts left by rotation, so with count 4 and rotation 1, abcd becomes bcda.
               // rotation must not exceed count.
               System.arraycopy(copy, 0, buffer, count - rotation, rotation)
               System.arraycopy(copy, rotation, buffer, 0, count - rotation)
           }
           if (reverse) {
               val reversed = CharArray(count)
               for (index in 0 until count) {
                   reversed[index] = buffer[(count - index) - 1]
               }
               buffer = reversed
           }
           if (delta > 0) {
               for (index in 0 until count) {
                   // Subtracts delta from each code. Negative results wrap, because Int.toChar
                   // keeps only the low 16 bits.
                   buffer[index] = (buffer[index].code - params[2]).toChar()
               }
           }
           return String(buffer)
       }
   }
    }
