/*
 * Supplies the ShortcutsContentItemView_ callbacks that show and dismiss an error dialog, report
 * an error, check the session and open the FAQ screen. errorDialog starts as the container's
 * items() object, which must be an ErrorDialog. onShow may replace it with a dialog created for
 * the given activity, and onDismiss dismisses whichever dialog is stored at the time. onFaq names
 * its intent extras with the two private decode helpers.
 */
package o

import common.ScreenTracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.R
import br.com.daldadex.pf.error.GenericErrorActivity_
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.activity.PelnoDexFAQActivity_
import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.PelnoDexErrorBuilder

class BalanceCardGraphicBar : ShortcutsContentItemView_ {

    /**
     * Always non-null: it is set in init and replaced only in onShow.
     */
    private var errorDialog: ErrorDialog
    private var errorView: ErrorView? = null

    companion object {
        private const val KEY = 139
        private const val XOR_KEY = 176
        private val CHAR_TABLE = CharArray(0)
    }

    init {
        errorDialog = AppContainer.instance().items() as ErrorDialog
    }

    private fun currentActivity(): Activity? = ScreenTracker.getInstance().current

    override fun onShow(manager: FragmentManager, activity: Activity) {
        // A non-FragmentActivity throws ClassCastException here, before the finishing check.
        activity as FragmentActivity

        if (!activity.isFinishing) {
            // A dialog that is already visible is kept, so a second one is not created over it.
            if (!errorDialog.isVisible) {
                errorDialog = AppContainer.instance().items()
                    .create(activity) as ErrorDialog
            }
        }
    }

    override fun onDismiss() { errorDialog.dismissAllowingStateLoss() }

    override fun onError(activity: Activity, error: PelnoDexErrorBuilder, view: ErrorView) {
        errorView = view

        GenericErrorActivity_
            .from(activity as Context)
            .setTitle(error.title())
            .setMessage(error.message())
            .setCancelable(true)
            .setTheme(R.style.Background)
            .show(1500)
    }

    override fun onSession(context: Context, b: Boolean) {
        // The activity is looked up again on each call, and the session check runs only for a
        // BaseLoggedActivity.
        if (currentActivity() != null) {
            if (currentActivity() is BaseLoggedActivity) {
                (currentActivity() as BaseLoggedActivity).isValidSession()
            }
        }
    }

    override fun onFaq(context: Context, h1: String, h2: String, h3: String) {
        val intent = Intent(context, PelnoDexFAQActivity_::class.java)
        // h2 and h3 are passed to the FAQ screen under keys built by the decode helpers.
        intent.putExtra(decodeBytes(ByteArray(0), 127), h2)
        intent.putExtra(decodeChars(CHAR_TABLE, 283, 7, 4, false), h3)
        context.startActivity(intent)
    }

    // Shifts each code by baseOffset - XOR_KEY, rotates the result left by phase and optionally reverses it.
    private fun decodeChars(codes: CharArray, baseOffset: Int, length: Int, phase: Int, reversed: Boolean): String {
        var out = CharArray(length)

        for (i in 0 until length) {
            // Net shift is baseOffset minus XOR_KEY, e.g. code 10 with baseOffset 200 gives 210 -
            // 176 = 34.
            out[i] = (codes[i] + baseOffset)
            out[i] = (out[i].code - XOR_KEY).toChar()
        }

        if (phase > 0) {
            val copy = out.copyOf()
            val split = length - phase

            // Rotation example: with length 5 and phase 2, "abcde" becomes "cdeab".
            copy.copyInto(out, destinationOffset = split,
                startIndex = 0, endIndex = phase)

            copy.copyInto(out, destinationOffset = 0,
                startIndex = phase,
                endIndex = length)
        }

        if (reversed) {
            val mirror = CharArray(length)
            // Mirrors the array, e.g. "abc" becomes "cba".
            for (i in 0 until length) {
                mirror[i] = out[length - i - 1]
            }
            out = mirror
        }

        return String(out)
    }

    // Looks up the codes in reverse order in CHAR_TABLE and subtracts KEY from each entry.
    private fun decodeBytes(codes: ByteArray, offset: Int): String {
        val table = CHAR_TABLE

        return String(CharArray(codes.size).also {
            for (i in it.indices) {
                // The index is the mirrored byte plus offset, e.g. i=0 of three bytes reads
                // codes[2]. Bytes are signed, so negative values lower the index.
                it[i] = (table[(codes[codes.size - 1 - i] + offset)]).code.let { ord -> ord - KEY }.let { dec -> dec.toChar() }
            }
        })
    }

}
