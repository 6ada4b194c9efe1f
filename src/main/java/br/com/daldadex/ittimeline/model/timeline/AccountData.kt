/*
 * Models an account's type, ISPB, institution name, agency and account number, mapped from JSON
 * keys through Gson annotations, each defaulting to an empty string. A companion holds four char
 * keys and a private helper that runs PairCipher over chars two at a time.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName
import support.PairCipher

data class AccountData(

        @SerializedName("tipo_conta")
        val accontType: String = "",

        @SerializedName("ispb")
        val ispb: String = "",

        @SerializedName("nome_instituicao")
        val instName: String = "",

        @SerializedName("agencia")
        val agency: String = "",

        @SerializedName("conta")
        val account: String = ""
) {

    companion object {

        /**
         * The declaration order of these keys differs from the order decode passes them to
         * PairCipher.decrypt, which is B, D, C, A.
         */
        private val keyA: Char = '\uc085'
        private val keyB: Char = '\u6feb'
        private val keyC: Char = '\u1a7a'
        private val keyD: Char = '\ub87d'

        // Decodes the given chars pairwise and returns the first i chars of the result.
        @JvmStatic
        private fun decode(cs : CharArray, i : Int) : String{
            var tempArray = CharArray(cs.size)
            var subTempArray = CharArray(2)
            // Each pass handles chars index and index+1, so cs must have an even length; for
            // example, size 4 handles pairs 0–1 and 2–3.
            for (index in 0 .. cs.size - 1 step 2){
                subTempArray[0] = cs[index]
                subTempArray[1] = cs[index + 1]
                PairCipher.decrypt(subTempArray,keyB,keyD,keyC,keyA)
                tempArray[index] = subTempArray[0]
                tempArray[index+1] = subTempArray[1]
            }

            // i must lie between 0 and cs.size; for example, i=3 with size 4 drops the final
            // decoded char.
            return String(tempArray, 0, i)
        }
    }
}
