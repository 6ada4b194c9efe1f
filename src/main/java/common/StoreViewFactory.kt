/*
 * Turns an object into a JSON request body with Gson, serializing against an explicit Type so
 * generic element types are kept. When a callback is supplied the body is wrapped in
 * CallbackPayloadBody; either branch also updates the shared counter fields.
 */
package common

import com.google.gson.Gson
import java.lang.reflect.Type
import support.PairCipher

/**
 * Builds request payloads from objects serialized with Gson.
 */
class StoreViewFactory {


    companion object {
        /**
         * Serializes [data] as [dataType] into a body, wrapped with [callback] when one is given.
         */
        @JvmStatic
        fun buildView(gson: Gson,
                      data: Any?,
                      dataType: Type,
                      callback: PayloadCallback?): PayloadBody {
            // A null callback yields the plain JSON body; any other value gets the same body
            // wrapped, so callers receive a PayloadBody in both cases.
            var storeView = when (callback) {
                null -> {
                    val next = counter + 51
                    lastCounter = next % 128
                    PayloadBody.create(ContentTypes.Defaults.json(), gson.toJson(data, dataType))
                }
                else -> {
                    // Builds the same JSON body as the null branch before wrapping it.
                    val body: PayloadBody = PayloadBody.create(ContentTypes.Defaults.json(), gson.toJson(data, dataType))
                    val wrapped = CallbackPayloadBody(body, callback)
                    val next = lastCounter + 65
                    counter = next % 128
                    wrapped
                }
            }
            return storeView

        }

        /**
         * a group of variables used to decode our encoded strings.
         * This is done to obfusticate the strings
         */
        private var keyA = '\uee6c'
        private var keyB = '\uf1e5'
        private var keyC = '\u8c72'
        private var keyD = '\uf114'
        private var counter = 1
        private var lastCounter = 0
        /**
         * Processes input in two-char blocks through PairCipher, writing each decoded pair back at
         * the same index; input needs an even length and length cannot exceed its size.
         */
        private fun unscramble(input: CharArray, length: Int): String {
            var next = lastCounter + 51
            counter = next % 128
            var i = 0
            val output = CharArray(input.size)
            val block = CharArray(2)
            while (i < input.size) {
                next = counter + 23
                lastCounter = next % 128
                block[0] = input[i]
                block[1] = input[i + 1]
                PairCipher.decrypt(block, keyA, keyB, keyC, keyD)
                output[i] = block[0]
                output[i + 1] = block[1]
                i += 2
                next = counter + 41
                lastCounter = next % 128
            }
            return String(output, 0, length)
        }
    }
}
