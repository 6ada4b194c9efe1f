/*
 * Routes the grantee contact screens and dialogs. Each open method builds an explicit Intent for
 * one activity, packs the caller's models and the GranteeUser as extras, and starts it for a
 * result through ActivityLauncher. Each show method builds a dialog via its companion newInstance
 * and shows it on the activity's support fragment manager. Some extra keys are produced at run
 * time by decryptString from framework-derived arguments, so receiving screens must read the same
 * decoded keys. reportModule sends a timestamped marker to the module tracker.
 */
package o

import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.list.view.ListContactsActivity
import br.com.daldadex.feature.grantee.app.remove.view.RemoveContactActivity
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.view.SelectAccountActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import br.com.daldadex.feature.grantee.commons.view.model.GranteeUserCustomModel
import java.util.Date

object GranteeNavigator {
    /**
     * decryptString copies its output characters from decryptKey at indices given by
     * CharGrid.cellIndex. decryptSalt is passed to every CharGrid call.
     */
    private var decryptKey = charArrayOf()
    private var decryptSalt: Char = '\u0005'
    private var seedA: Int = 1
    private var seedB: Int = 0

    init {
        val i = seedA + 15
        seedB = i % 128
        i % 2
    }

    /**
     * Request code 60000 separates this screen's result from the 1000 used by openSelectAccount
     * and openRemoveContact.
     */
    fun openContactList(activity: AppCompatActivity, user: GranteeUser, customModel: GranteeUserCustomModel) {
        val intent = Intent(activity, ListContactsActivity::class.java)
        intent.putExtra("displayLegacyWarning", customModel.displayLegacyWarning)
        intent.putExtra("releaseTransferTed", customModel.releaseTransferTed)
        intent.putExtra("buttonName", customModel.buttonName)
        // The key is decoded on every call and interned, so equal decoded keys share one String
        // instance. The contact-list extra travels under this key.
        intent.putExtra(decryptString(View.MeasureSpec.getMode(0) + 12, (ExpandableListView.getPackedPositionChild(0L) + 114).toByte(), charArrayOf()).intern(), customModel.contactListExtra)
        // Only the sign of each value reaches decryptString, so the key depends on whether each
        // one is negative, zero or positive.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        intent.putExtra(
            decryptString(
                5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2).toByte(),
                charArrayOf()
            ).intern(),
            user
        )
        ActivityLauncher.startActivityForResult(activity, intent, 60000, null)
        val i = seedA + 49
        seedB = i % 128
        i % 2
    }

    fun openSelectAccount(activity: AppCompatActivity, model: ContactModel, user: GranteeUser, releaseTransferTed: Boolean) {
        val intent = Intent(activity, SelectAccountActivity::class.java)
        intent.putExtra("contactModel", model)
        intent.putExtra("releaseTransferTed", releaseTransferTed)
        // The tap timeout shifted right by 16 feeds the offset, so only its high bits affect the
        // decoded key.
        intent.putExtra(decryptString(View.resolveSize(0, 0) + 4, ((ViewConfiguration.getTapTimeout() shr 16) + 3).toByte(), charArrayOf()).intern(), user)
        // This uses the same request code as openRemoveContact, so a result handler must tell the
        // two apart by something other than the code.
        ActivityLauncher.startActivityForResult(activity, intent, 1000, null)
        val i = seedB + 121
        seedA = i % 128
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    fun openRemoveContact(activity: AppCompatActivity, model: ContactModel, user: GranteeUser) {
        val intent = Intent(activity, RemoveContactActivity::class.java)
        intent.putExtra("contactModel", model)
        // Only the sign of complexToFloat(0) feeds the length passed to decryptString.
        val complexToFloat = TypedValue.complexToFloat(0)
        intent.putExtra(
            decryptString(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                (3 - TextUtils.indexOf("", "", 0)).toByte(),
                charArrayOf()
            ).intern(),
            user
        )
        ActivityLauncher.startActivityForResult(activity, intent, 1000, null)
        val i = seedA + 1
        seedB = i % 128
        if (i % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    fun showContactDialog(user: GranteeUser, activity: AppCompatActivity, model: ContactModel, listener: ContactDialog.DialogContactInterface) {
        val i = seedB + 11
        seedA = i % 128
        i % 2
        // The contact, selected-account and bank-destiny dialogs all use one fragment tag, so a
        // tag lookup cannot tell them apart.
        ContactDialog.Companion.newInstance(model, listener, activity, user)
            .show(activity.supportFragmentManager, "dialogItau")
        val i2 = seedB + 61
        seedA = i2 % 128
        i2 % 2
    }

    fun showSelectedAccount(model: SelectedAccountModel, activity: AppCompatActivity, user: GranteeUser) {
        val i = seedA + 11
        seedB = i % 128
        i % 2
        SelectedAccountDialog.Companion.newInstance(activity, model, user)
            .show(activity.supportFragmentManager, "dialogItau")
        val i2 = seedA + 77
        seedB = i2 % 128
        i2 % 2
    }

    fun showBankDestiny(model: BankDestinyModel, activity: AppCompatActivity, contactModel: ContactModel, user: GranteeUser, listener: BankDestinyDialog.DestinyFormListener) {
        val i = seedB + 47
        seedA = i % 128
        i % 2
        BankDestinyDialog.Companion.newInstance(activity, model, contactModel, user, listener)
            .show(activity.supportFragmentManager, "dialogItau")
        val i2 = seedA + 63
        seedB = i2 % 128
        i2 % 2
    }

    fun reportModule() {
        // The marker ends with the current time in milliseconds since the epoch, so each call
        // produces a different message.
        val message = "ModuleGrantee " + Date().time
        val tracker = ModuleTrackerProvider.Companion.getInstance()
        // When no tracker instance exists, nothing is sent and no error is raised.
        if (tracker != null) {
            tracker.track(message)
            val i = seedB + 31
            seedA = i % 128
            i % 2
        }
    }

    // Decodes an obfuscated string pairwise through a substitution grid over the key table.
    @JvmStatic
    private fun decryptString(length: Int, offset: Byte, encoded: CharArray): String {
        // Input is read in pairs, and each pair is mapped through positions in CharGrid to
        // characters of keyArray.
        val keyArray = decryptKey
        val salt = decryptSalt
        var size = length
        val result = CharArray(size)
        var k = 0
        // With an odd length, the last character cannot form a pair and is handled before the
        // loop.
        if (size % 2 != 0) {
            val i = seedB + 5
            seedA = i % 128
            if (i % 2 == 0) {
                size += 97
                result[size] = (encoded[size].code % offset).toChar()
            } else {
                // Shrinking size by one leaves an even count for the pair loop. The last character
                // is only shifted back by offset.
                size--
                result[size] = (encoded[size].code - offset).toChar()
            }
        }
        // For a length of 0 or 1, the pair loop is skipped entirely.
        if (size > 1) {
            while (k < size) {
                val k0 = encoded[k]
                val idx = k + 1
                val k1 = encoded[idx]
                // A pair of identical characters skips the grid, and each is just shifted down by
                // offset. With offset 3, "dd" becomes "aa".
                if (k0 == k1) {
                    result[k] = (k0.code - offset).toChar()
                    result[idx] = (k1.code - offset).toChar()
                } else {
                    // Both characters are located by row and column in the grid that decryptSalt
                    // selects.
                    val row = CharGrid.rowOf(k0, salt)
                    val column = CharGrid.columnOf(k0, salt)
                    val row2 = CharGrid.rowOf(k1, salt)
                    val column2 = CharGrid.columnOf(k1, salt)
                    // When both characters share a column, each row is shifted and the column
                    // kept. The cell at the new position supplies the output.
                    if (column == column2) {
                        val shiftedRow = CharGrid.shift(row, salt)
                        val shiftedRow2 = CharGrid.shift(row2, salt)
                        val s = CharGrid.cellIndex(shiftedRow, column, salt)
                        val s2 = CharGrid.cellIndex(shiftedRow2, column2, salt)
                        result[k] = keyArray[s]
                        result[idx] = keyArray[s2]
                    } else if (row != row2) {
                        val s = CharGrid.cellIndex(row, column2, salt)
                        val s2 = CharGrid.cellIndex(row2, column, salt)
                        result[k] = keyArray[s]
                        result[idx] = keyArray[s2]
                    } else {
                        val i = seedA + 121
                        seedB = i % 128
                        i % 2
                        val shiftedColumn = CharGrid.shift(column, salt)
                        val shiftedColumn2 = CharGrid.shift(column2, salt)
                        val s = CharGrid.cellIndex(row, shiftedColumn, salt)
                        val s2 = CharGrid.cellIndex(row2, shiftedColumn2, salt)
                        result[k] = keyArray[s]
                        result[idx] = keyArray[s2]
                    }
                }
                // The index steps by two, so pairs never overlap.
                k += 2
            }
        }
        // The result always has the original length argument's size, including any trailing odd
        // character.
        return String(result)
    }
}
