/*
 * Declares state types: ConfigureView carries a DoneModel and a list of effectuation models, and
 * ReceiptView carries a receipt id and a template id. ConfigureView's companion holds two counters
 * and a table that its decode routine shares, so each decode call changes state that the next call
 * reads.
 */
package o

import com.daldadex.sdk.android.voxel.component.widget.model.ItauEffectuationV2Model

object DoneContract {
    sealed class ConfigureState{


        public data class ConfigureView(
            val items: br.com.daldadex.feature.wire.transfer.app.done.model.DoneModel,
            val itemsList: List<ItauEffectuationV2Model>
        ): ConfigureState() {

            companion object {
                /**
                 * rotation and counter stay within 0..127, since each is set from the other plus
                 * an offset, modulo 128.
                 */
                private var rotation = 0

                private var counter = 1

                private val keyTable: IntArray = intArrayOf()


                private fun decode(ints: IntArray, sValue: Int): String {
                    val start = counter + 93
                    rotation = start % 128
                    val key: CharArray
                    val data: CharArray
                    var dataI: Int
                    val table: IntArray
                    if (start % 2 == 0) {
                        key = CharArray(4)
                        data = CharArray(ints.size shl 1)
                        // The table is cloned, so whatever CharBlockCipher.process does to it
                        // leaves keyTable the same for later calls.
                        table = keyTable.clone()
                        dataI = 0
                    } else {
                        key = CharArray(3)
                        data = CharArray(ints.size ushr 0)
                        table = keyTable.clone()
                        dataI = 1
                    }

                    while (true) {
                        // Each pass reads two ints, so ints needs an even length. With four ints,
                        // passes at dataI 0 and 2 fill data[0..3] and data[4..7].
                        if (dataI < ints.size) {
                            key[0] = (ints[dataI] shr 16).toChar()
                            key[1] = ints[dataI].toChar()
                            key[2] = (ints[dataI + 1] shr 16).toChar()
                            key[3] = ints[dataI + 1].toChar()
                            CharBlockCipher.process(key, table, false)
                            data[dataI shl 1] = key[0]
                            data[(dataI shl 1) + 1] = key[1]
                            data[(dataI shl 1) + 2] = key[2]
                            data[(dataI shl 1) + 3] = key[3]
                            dataI += 2
                        } else {
                            break
                        }
                    }

                    // Only the first sValue chars become the result, so sValue must not exceed
                    // data's size.
                    val value: String = String(data, 0, sValue)
                    val status = rotation + 51
                    // Example: counter 1 gives start 94, which takes the even path. Counter then
                    // becomes (94 + 51) % 128 = 17.
                    counter = status % 128
                    return value
                }
            }
        }
    }

    sealed class ReceiptState {

        public data class ReceiptView(
            val receiptId: String,
            val templateId: String
        ): ReceiptState()
    }
}
