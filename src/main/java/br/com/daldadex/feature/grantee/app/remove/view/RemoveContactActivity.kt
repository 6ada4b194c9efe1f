package br.com.daldadex.feature.grantee.app.remove.view

import android.media.AudioTrack
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import common.CharScrambler
import common.ContactService
import common.R

class RemoveContactActivity {

    class RemoveResultCallback internal constructor(private val activity: RemoveContactActivity) :
        ContactService.ResultCallback {

        override fun onSuccess(model: ContactModel) {
            val i = counterA + 9
            counterB = i % 128
            val cArr = charArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            // Only called for its counter updates; the result is not used
            decode(cArr, 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern()
            this.activity.showMessage(this.activity.getString(R.string.module_grantee_edit_account_type_success_1), R.color.itau_green, this.activity.getString(R.string.module_grantee_edit_nickname_success_2))
            this.activity.removeContact(model)
            this.activity.refreshList()
            this.activity.finishAfterUpdate()
            val i2 = counterB + 35
            counterA = i2 % 128
        }

        override fun onFailure() {
            val i = counterB + 101
            counterA = i % 128
            this.activity.showMessage(this.activity.getString(R.string.module_grantee_edit_account_type_failure), R.color.itau_purple, this.activity.getString(R.string.module_grantee_dialog_try_again))
            this.activity.finishAfterUpdate()
            val i2 = counterA + 43
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private var counterA = 1
            private var counterB = 0

            private val decodeKey = -3920825929435846208L

            // Decodes the scrambled characters, skipping the four-character header
            private fun decode(cArr: CharArray, i: Int): String {
                val i2 = counterB + 25
                counterA = i2 % 128
                val xorChars = CharScrambler.xorChars(decodeKey, cArr, i)
                var i3 = 4
                while (i3 < xorChars.size) {
                    val i4 = counterA + 11
                    counterB = i4 % 128
                    if (i4 % 2 != 0) {
                        xorChars[i3] = ((xorChars[i3].toInt() xor xorChars[i3 / 5].toInt()).toLong() * ((i3 shl 2).toLong() * decodeKey)).toInt().toChar()
                        i3 += 83
                    } else {
                        xorChars[i3] = ((xorChars[i3].toInt() xor xorChars[i3 % 4].toInt()).toLong() xor ((i3 - 4) * decodeKey)).toInt().toChar()
                        i3 += 1
                    }
                }
                return String(xorChars, 4, xorChars.size - 4)
            }
        }
    }
}
