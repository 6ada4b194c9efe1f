/*
 * Opens the bank list screen and waits for its result. start puts a filter and a user into an
 * Intent as Parcelable extras, under keys built by decode, then launches it with request code
 * 60000. The context is cast to AppCompatActivity and to Activity, so callers must pass an
 * activity.
 */
package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import br.com.daldadex.feature.banks.app.list.view.BankListActivity
import br.com.daldadex.feature.banks.commons.model.BanksUser
import br.com.daldadex.feature.banks.commons.model.FilterModel

object BankListLauncher {
    /**
     * decode subtracts this from every shifted char, and every key it builds depends on it.
     */
    private var key = 34

    fun start(context: Context, filter: FilterModel, user: BanksUser) {
        val intent = Intent(context as AppCompatActivity, BankListActivity::class.java)
        intent.putExtra(
            decode(CharArray(0), 139, 5, 2, false).intern(),
            filter as Parcelable
        )
        intent.putExtra(
            decode(CharArray(0), 145, 4, 1, true).intern(),
            user as Parcelable
        )
        // The result comes back to the calling activity's onActivityResult with request code
        // 60000. No launch options are passed.
        ActivityCompat.startActivityForResult(
            context as Activity,
            intent,
            60000,
            null as Bundle?
        )
    }

    // Shifts each char by offset minus key, rotates left by rotation and optionally reverses the result
    private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        val result = CharArray(length)

        var index = 0

        while (index < length) {
            val c = result
            c[index] = (chars[index] + offset).toChar()
            c[index] = (c[index] - key)
            index++
        }

        // This is a left rotation. With length 5 and rotation 2, positions 0..4 end up holding the
        // old chars 2, 3, 4, 0, 1.
        if(rotation > 0) {
            val copy = result.copyOf()
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }

        if (reverse) {
            val reversed = CharArray(length)
            var j = 0
            while (j < length) {
                reversed[j] = result[length - j - 1]
                j++
            }
            return String(reversed)
        }
        return String(result)
    }
}
