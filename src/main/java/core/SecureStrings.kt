/*
 * Starts the Open Finance payment and activity flows for the current user of CustomApplication_,
 * turning that user's stored data plus OpenFinanceSettings values into an OpenFinanceUserModel.
 * Null checks on arguments and user fields carry labels that decode rebuilds from tables set by
 * initTables, which the init block calls before any public method can run. Each method also
 * advances the rolling counters modulo 128.
 */
package core

import kotlin.jvm.internal.Intrinsics
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import o.DestinyPaymentInfoModel
import br.com.daldadex.feature.open.initiation.commons.model.OpenFinanceUserModel
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseActivity
import java.util.HashMap

object SecureStrings {
    /**
     * indexBase, keyIndex and baseShift are offsets set by initTables and applied in decode to the
     * table position, the first char and the length.
     */
    private var indexBase: Int = 0
    /**
     * decode reads from dataBytes when it is set and falls back to dataShorts otherwise.
     */
    private var dataBytes: ByteArray? = null
    private var keyIndex: Int = 0
    private var baseShift: Int = 0
    // Rolling counters; the parity checks at the end of the methods depend on them.
    private var recoveryCounter: Int = 0
    private var dataShorts: ShortArray? = null
    private var counter: Int = 1

    /**
     * The tables must be in place before decode runs, so initTables comes first here.
     */
    init {
        initTables()
        val step = recoveryCounter + 21
        counter = step % 128
    }

    fun startPayment(context: Context, paymentInfo: DestinyPaymentInfoModel) {
        Intrinsics.checkNotNullParameter(context, decode(622075734 - Color.blue(0), TextUtils.lastIndexOf("", '0', 0, 0) - 29, View.MeasureSpec.makeMeasureSpec(0, 0).toShort(), PointF.length(0F, 0F).compareTo(0F).toByte(), 1789393794 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
        Intrinsics.checkNotNullParameter(paymentInfo, decode(622075741 - (ViewConfiguration.getLongPressTimeout() shr 16), -30 - View.MeasureSpec.getSize(0), View.resolveSizeAndState(0, 0, 0).toShort(), (KeyEvent.getMaxKeyCode() shr 16).toByte(), TextUtils.indexOf("", "") + 1789393795).intern())
        // The model is built first, then handed with the payment info to PaymentBuilder, whose
        // listener is a PaymentResultHandler bound to the same context.
        val userModel = buildUserModel(context)
        OpenFinanceFlow.PaymentBuilder(context, userModel, paymentInfo, true)
            .setListener(PaymentResultHandler(context)).start()
        val step = counter + 79
        recoveryCounter = step % 128
        if (step % 2 != 0) {
            (null as SecureStrings?)!!.hashCode()
        }
    }

    fun getPersonalDataInfo(activity: BaseActivity, map: HashMap<String, String>) {
        Intrinsics.checkNotNullParameter(activity, decode(622075765 - SystemClock.elapsedRealtime().compareTo(0L), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 29, (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(), View.getDefaultSize(0, 0).toByte(), 1789393794 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern())
        Intrinsics.checkNotNullParameter(map, decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 622075776, -30 - (ViewConfiguration.getEdgeSlop() shr 16), (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(), ExpandableListView.getPackedPositionType(0L).toByte(), 1789393808 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern())
        // The cast throws ClassCastException unless the given BaseActivity is also an
        // AppCompatActivity; the builder receives the cast value.
        val compatActivity = activity as AppCompatActivity
        val userModel = buildUserModel(activity)
        OpenFinanceFlow.ActivityBuilder(compatActivity, userModel, map).start()
        val step = recoveryCounter + 115
        counter = step % 128
        if (step % 2 == 0) {
            37 / 0
        }
    }

    /**
     * Each text field read from the user is checked and throws if null, while channel and
     * availability come unchecked from OpenFinanceSettings.shared; the model receives document,
     * name, channel, agency, availability, account and account digit in that order.
     */
    private fun buildUserModel(context: Context): OpenFinanceUserModel {
        val user = CustomApplication_.getInstance().getUser()
        val document = user.getDocument()
        Intrinsics.checkNotNullExpressionValue(document, decode(622075682 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), -30 - (Process.myTid() shr 22), Gravity.getAbsoluteGravity(0, 0).toShort(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(), 1789393813 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern())
        val name = user.getName()
        Intrinsics.checkNotNullExpressionValue(name, decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 622075690, -30 - TypedValue.complexToFraction(0, 0F, 0F).compareTo(0F), TextUtils.getTrimmedLength("").toShort(), (ViewConfiguration.getLongPressTimeout() shr 16).toByte(), View.MeasureSpec.getMode(0) + 1789393812).intern())
        val channel = OpenFinanceSettings.shared.getChannel()
        val agency = user.getAgency()
        Intrinsics.checkNotNullExpressionValue(agency, decode(622075702 - View.MeasureSpec.getMode(0), -30 - PointF.length(0F, 0F).compareTo(0F), (-1 - Process.getGidForName("")).toShort(), (ViewConfiguration.getLongPressTimeout() shr 16).toByte(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1789393812).intern())
        // Availability is the only value that depends on the context argument.
        val available = OpenFinanceSettings.shared.isAvailable(context)
        val account = user.getAccount()
        Intrinsics.checkNotNullExpressionValue(account, decode(TextUtils.indexOf("", '0', 0, 0) + 622075712, -30 - (ViewConfiguration.getFadingEdgeLength() shr 16), (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(), View.MeasureSpec.getSize(0).toByte(), Color.rgb(0, 0, 0) + 1806171028).intern())
        val accountDigit = user.getAccountDigit()
        Intrinsics.checkNotNullExpressionValue(accountDigit, decode(622075722 - (ViewConfiguration.getEdgeSlop() shr 16), -31 - ImageFormat.getBitsPerPixel(0), (1 - ViewConfiguration.getScrollFriction().compareTo(0F)).toShort(), (ViewConfiguration.getTapTimeout() shr 16).toByte(), TypedValue.complexToFraction(0, 0F, 0F).compareTo(0F) + 1789393812).intern())
        val openFinanceUserModel = OpenFinanceUserModel(document, name, channel, agency, available, account, accountDigit)
        val step = recoveryCounter + 79
        counter = step % 128
        if (step % 2 == 0) {
            72 / 0
        }
        return openFinanceUserModel
    }

    // Rebuilds a string from the encoded tables, walking them backwards from the computed position.
    private fun decode(i: Int, l: Int, s: Short, b: Byte, first: Int): String = buildString {
        // A length of -1 after adding baseShift means the real length is stored in the table at
        // indexBase plus i; for example, l of -30 with baseShift 29 gives -1.
        var length = l + baseShift
        val fromTable = length == -1
        if (fromTable) {
            val step = counter + 89
            recoveryCounter = step % 128
            // The entry is narrowed back to Byte or Short after adding baseShift, so the sum wraps
            // within that type's range.
            length = if (dataBytes != null) (dataBytes!![indexBase + i] + baseShift).toByte().toInt()
            else (dataShorts!![indexBase + i] + baseShift).toShort().toInt()
        }
        // A length of zero or less appends nothing and yields an empty string.
        if (length > 0) {
            val step = counter + 43
            recoveryCounter = step % 128
            // i2 starts at the last table char of this string; when the length came from the table
            // it sits one slot further, past the length entry, so for length 4 the reads cover
            // offsets 3, 2 and 1 instead of 2, 1 and 0.
            var i2 = i + length - 2 + indexBase + (if (fromTable) 1 else 0)
            // The first char comes from first plus keyIndex with no table read, so a string of
            // length n reads n minus 1 entries.
            var c = (first + keyIndex).toChar()
            append(c)
            var i3 = 1
            while (i3 < length) {
                val loopStep = counter + 19
                recoveryCounter = loopStep % 128
                val value = if (dataBytes != null) (dataBytes!![i2] + s).toByte().toInt()
                else (dataShorts!![i2] + s).toShort().toInt()
                i2--
                c += value xor b.toInt()
                append(c)
                i3++
            }
        }
    }

    private fun initTables() {
        // These offsets pair with the arguments of each decode call, so changing any one shifts
        // the rebuilt labels.
        keyIndex = -1789393695
        baseShift = 29
        dataBytes = byteArrayOf()
        indexBase = -622075682
    }
}
