/*
 * Keeps one process-wide set of mutable settings (nullable flags, an integer code, strings, two
 * model objects, a listener and two callbacks) in the fields of a Kotlin object, where each value
 * stays until it is overwritten. Each field has a static setter and getter, overloaded under
 * shared names, so the argument's type decides which field a call touches. The nested builder
 * stores nothing itself: its chaining setters forward to one object setter and return the same
 * builder, and its getters forward to object getters, sometimes adding a default, an enum mapping,
 * a string comparison or a callback call. Because all state lives on the object, a value set
 * through any builder is seen by every reader, so setters must run before the reads that depend on
 * them.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import kotlin.jvm.internal.DefaultConstructorMarker

object CaptureProcessActivity {
    /**
     * Set by GradientCard1(TorteTixTransferSimulateData?) and returned by GradientCard0().
     */
    private var data: TorteTixTransferSimulateData? = null
    /**
     * Set by Data(TorteTixTransferSimulateResponseDestination?) and returned by Data().
     */
    private var gradientCard1: TorteTixTransferSimulateResponseDestination? = null
    /**
     * Set by CardSelected(Boolean) and returned by cancel().
     */
    private var baseActivityFlag: Boolean = false
    /**
     * Set by GradientCard0(TorteTixDecisionListener?) and returned by setTextAccentColor().
     */
    private var cancelAllActivity: TorteTixDecisionListener? = null
    /**
     * Set by GradientDnsDTO(String?) and returned by PasswordRecovery().
     */
    private var cancelText: String? = null
    /**
     * Set by Data(Boolean) and returned by PasswordRecoveryParameters().
     */
    private var cardListActivityFlag: Boolean = false
    /**
     * Set by GradientCard1(Boolean) and returned by GradientDnsDTO().
     */
    private var gradientCard0: Boolean = false
    /**
     * Set by PasswordRecovery(Boolean) and returned by Phones().
     */
    private var iNotificationSideChannel: Boolean = false
    /**
     * Set by CardSelected(TorteTixDebitOriginModel?) and returned by NotLoggedActivity().
     */
    private var iNotificationSideChannelDefault: TorteTixDebitOriginModel? = null
    /**
     * Set by CardSelected(Int?) and returned by BaseActivity().
     */
    private var notify: Int? = null
    /**
     * Listener set by Data(Function0) and returned by CardSelected(); the builder runs it only
     * when it is non-null.
     */
    private var notLoggedActivity: Function0<Unit>? = null
    /**
     * Returned by RecoveryActivity().
     */
    private var passwordRecovery: Boolean? = null
    /**
     * Integer code set by GradientCard0(Int?) and returned by CardListActivity(); the builder maps
     * it onto a TorteTixException constant.
     */
    private var passwordRecoveryOfflineParameters: Int? = null
    /**
     * Set by Data(String?) and returned by GradientCard1(); the builder compares it against a
     * rebuilt string.
     */
    private var passwordRecoveryParameters: String? = null
    /**
     * Starts as MOBILE_PF, the only field whose initial value is neither null nor false; set by
     * GradientCard0(TorteTixDecisionDestinyResponse?) and returned by TextIconView().
     */
    private var passwordRecoveryTheme: TorteTixDecisionDestinyResponse? =
        TorteTixDecisionDestinyResponse.MOBILE_PF
    /**
     * Set by GradientCard0(Boolean) and returned by PasswordRecoveryTheme().
     */
    private var phones: Boolean = false
    /**
     * Set by CardListActivity(Boolean) and returned by asBinder().
     */
    private var recoveryActivity: Boolean = false
    /**
     * Set by GradientDnsDTO(Boolean) and returned by PasswordRecoveryOfflineParameters().
     */
    private var textIconView: Boolean = false
    /**
     * Nullable flag that starts at false, so readers may see true, false or a later-stored null;
     * set by Data(Boolean?) and returned by INotificationSideChannel$Default().
     */
    private var valuesFlag: Boolean? = false
    /**
     * Nullable flag that starts at false; set by CardSelected(Boolean?) and returned by
     * INotificationSideChannel$Stub().
     */
    private var valueOfFlag: Boolean? = false
    /**
     * Callback set by GradientCard0(Function1) and returned by valueOf(); it receives a
     * PaymentTimerModel.
     */
    private var iNotificationSideChannelStub: Function1<in PaymentTimerModel, Unit>? = null
    /**
     * Set by TextIconView(Boolean) and returned by values().
     */
    private var asBinderFlag: Boolean = false
    /**
     * Set by BaseActivity(Boolean) and returned by INotificationSideChannel().
     */
    private var textAccentColor: Boolean = false

    /**
     * Shared builder instance; since builders hold no fields of their own, this one and any other
     * instance act on the same object state.
     */
    @JvmField
    val CardSelected: GradientDnsDTO = GradientDnsDTO(null as DefaultConstructorMarker?)

    /**
     * Overloads share names, and the static argument type picks the field: for example,
     * CardSelected(Boolean) writes baseActivityFlag while CardSelected(Boolean?) writes
     * valueOfFlag, so changing a caller's nullability silently redirects the write.
     */
    @JvmStatic
    fun BaseActivity(): Int? = notify

    @JvmStatic
    fun BaseActivity(value: Boolean) {
        textAccentColor = value
    }

    @JvmStatic
    fun CardListActivity(): Int? = passwordRecoveryOfflineParameters

    @JvmStatic
    fun CardListActivity(value: Boolean) {
        recoveryActivity = value
    }

    @JvmStatic
    fun CardSelected(): Function0<Unit>? = notLoggedActivity

    @JvmStatic
    fun CardSelected(value: Boolean?) {
        valueOfFlag = value
    }

    @JvmStatic
    fun CardSelected(value: Int?) {
        notify = value
    }

    @JvmStatic
    fun CardSelected(value: TorteTixDebitOriginModel?) {
        iNotificationSideChannelDefault = value
    }

    @JvmStatic
    fun CardSelected(value: Boolean) {
        baseActivityFlag = value
    }

    @JvmStatic
    fun Data(): TorteTixTransferSimulateResponseDestination? = gradientCard1

    @JvmStatic
    fun Data(value: Boolean?) {
        valuesFlag = value
    }

    @JvmStatic
    fun Data(value: String?) {
        passwordRecoveryParameters = value
    }

    @JvmStatic
    fun Data(value: TorteTixTransferSimulateResponseDestination?) {
        gradientCard1 = value
    }

    @JvmStatic
    fun Data(value: Function0<Unit>?) {
        notLoggedActivity = value
    }

    @JvmStatic
    fun Data(value: Boolean) {
        cardListActivityFlag = value
    }

    @JvmStatic
    fun GradientCard0(): TorteTixTransferSimulateData? = data

    @JvmStatic
    fun GradientCard0(value: Int?) {
        passwordRecoveryOfflineParameters = value
    }

    @JvmStatic
    fun GradientCard0(value: TorteTixDecisionListener?) {
        cancelAllActivity = value
    }

    @JvmStatic
    fun GradientCard0(value: TorteTixDecisionDestinyResponse?) {
        passwordRecoveryTheme = value
    }

    @JvmStatic
    fun GradientCard0(value: Function1<in PaymentTimerModel, Unit>?) {
        iNotificationSideChannelStub = value
    }

    @JvmStatic
    fun GradientCard0(value: Boolean) {
        phones = value
    }

    @JvmStatic
    fun GradientCard1(): String? = passwordRecoveryParameters

    @JvmStatic
    fun GradientCard1(value: TorteTixTransferSimulateData?) {
        data = value
    }

    @JvmStatic
    fun GradientCard1(value: Boolean) {
        gradientCard0 = value
    }

    @JvmStatic
    fun GradientDnsDTO(value: String?) {
        cancelText = value
    }

    @JvmStatic
    fun GradientDnsDTO(value: Boolean) {
        textIconView = value
    }

    @JvmStatic
    fun GradientDnsDTO(): Boolean = gradientCard0

    @JvmStatic
    fun INotificationSideChannel(): Boolean = textAccentColor

    @JvmStatic
    fun `INotificationSideChannel$Default`(): Boolean? = valuesFlag

    @JvmStatic
    fun `INotificationSideChannel$Stub`(): Boolean? = valueOfFlag

    @JvmStatic
    fun NotLoggedActivity(): TorteTixDebitOriginModel? = iNotificationSideChannelDefault

    @JvmStatic
    fun PasswordRecovery(): String? = cancelText

    @JvmStatic
    fun PasswordRecovery(value: Boolean) {
        iNotificationSideChannel = value
    }

    @JvmStatic
    fun PasswordRecoveryOfflineParameters(): Boolean = textIconView

    @JvmStatic
    fun PasswordRecoveryParameters(): Boolean = cardListActivityFlag

    @JvmStatic
    fun PasswordRecoveryTheme(): Boolean = phones

    @JvmStatic
    fun Phones(): Boolean = iNotificationSideChannel

    @JvmStatic
    fun RecoveryActivity(): Boolean? = passwordRecovery

    @JvmStatic
    fun TextIconView(): TorteTixDecisionDestinyResponse? = passwordRecoveryTheme

    @JvmStatic
    fun TextIconView(value: Boolean) {
        asBinderFlag = value
    }

    @JvmStatic
    fun asBinder(): Boolean = recoveryActivity

    @JvmStatic
    fun cancel(): Boolean = baseActivityFlag

    @JvmStatic
    fun setTextAccentColor(): TorteTixDecisionListener? = cancelAllActivity

    @JvmStatic
    fun valueOf(): Function1<in PaymentTimerModel, Unit>? = iNotificationSideChannelStub

    @JvmStatic
    fun values(): Boolean = asBinderFlag

    // Builder that writes to and reads from the shared state above.
    class GradientDnsDTO(marker: DefaultConstructorMarker?) {

        /**
         * Stores the listener through Data(Function0) and returns this builder so that calls can
         * be chained; every setter below follows the same pattern.
         */
        fun GradientDnsDTO(listener: Function0<Unit>?): GradientDnsDTO {
            CaptureProcessActivity.Data(listener)
            return this
        }

        fun CardSelected(scroll: Function1<in PaymentTimerModel, Unit>?): GradientDnsDTO {
            CaptureProcessActivity.GradientCard0(scroll)
            return this
        }

        /**
         * A Boolean? argument reaches valueOfFlag, whereas the non-null overload
         * GradientCard0(Boolean) reaches baseActivityFlag.
         */
        fun Data(value: Boolean?): GradientDnsDTO {
            CaptureProcessActivity.CardSelected(value)
            return this
        }

        fun CardSelected(value: Boolean?): GradientDnsDTO {
            CaptureProcessActivity.Data(value)
            return this
        }

        fun PasswordRecovery(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.CardListActivity(value)
            return this
        }

        fun CardListActivity(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.TextIconView(value)
            return this
        }

        fun CardSelected(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.Data(value)
            return this
        }

        fun TextIconView(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.GradientCard0(value)
            return this
        }

        fun BaseActivity(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.BaseActivity(value)
            return this
        }

        fun GradientDnsDTO(data: TorteTixTransferSimulateData?): GradientDnsDTO {
            CaptureProcessActivity.GradientCard1(data)
            return this
        }

        fun GradientCard0(model: TorteTixDebitOriginModel?): GradientDnsDTO {
            CaptureProcessActivity.CardSelected(model)
            return this
        }

        fun GradientCard0(activity: TorteTixDecisionListener?): GradientDnsDTO {
            CaptureProcessActivity.GradientCard0(activity)
            return this
        }

        /**
         * Accepts only a non-null value, so the MOBILE_PF default can be replaced here but not
         * cleared.
         */
        fun Data(response: TorteTixDecisionDestinyResponse): GradientDnsDTO {
            CaptureProcessActivity.GradientCard0(response)
            return this
        }

        fun Data(value: Int): GradientDnsDTO {
            CaptureProcessActivity.GradientCard0(value)
            return this
        }

        fun GradientCard0(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.CardSelected(value)
            return this
        }

        fun GradientCard1(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.GradientDnsDTO(value)
            return this
        }

        /**
         * Passes the string through trackView.CardSelected, and the type of that result picks
         * which CardSelected overload stores it.
         */
        fun GradientCard1(value: String): GradientDnsDTO {
            CaptureProcessActivity.CardSelected(trackView.CardSelected(value))
            return this
        }

        fun Data(value: String): GradientDnsDTO {
            CaptureProcessActivity.GradientDnsDTO(value)
            return this
        }

        fun GradientDnsDTO(value: String): GradientDnsDTO {
            CaptureProcessActivity.Data(value)
            return this
        }

        fun GradientDnsDTO(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.PasswordRecovery(value)
            return this
        }

        /**
         * Builds a new destination from the four strings in the given order and replaces any
         * destination stored before.
         */
        fun Data(first: String, second: String, third: String, fourth: String): GradientDnsDTO {
            CaptureProcessActivity.Data(TorteTixTransferSimulateResponseDestination(first, second, third, fourth))
            return this
        }

        fun Data(value: Boolean): GradientDnsDTO {
            CaptureProcessActivity.GradientCard1(value)
            return this
        }

        /**
         * Getters below read object state each time they are called, so they return whatever any
         * builder or static setter stored last.
         */
        fun onTransact(): TorteTixDecisionDestinyResponse? {
            return CaptureProcessActivity.TextIconView()
        }

        fun asBinder(): Int? {
            return CaptureProcessActivity.CardListActivity()
        }

        fun CardListActivity(): Boolean {
            return CaptureProcessActivity.cancel()
        }

        fun valueOf(): Boolean {
            return CaptureProcessActivity.PasswordRecoveryOfflineParameters()
        }

        fun PasswordRecoveryOfflineParameters(): Int? {
            return CaptureProcessActivity.BaseActivity()
        }

        fun GradientDnsDTO(): String? {
            return CaptureProcessActivity.GradientCard1()
        }

        fun Data(): String? {
            return CaptureProcessActivity.PasswordRecovery()
        }

        fun cancel(): Boolean {
            return CaptureProcessActivity.Phones()
        }

        fun cancelAll(): TorteTixDebitOriginModel? {
            return CaptureProcessActivity.NotLoggedActivity()
        }

        fun GradientCard0(): TorteTixTransferSimulateResponseDestination? {
            return CaptureProcessActivity.Data()
        }

        fun GradientCard1(): TorteTixTransferSimulateData? {
            return CaptureProcessActivity.GradientCard0()
        }

        fun `INotificationSideChannel$Default`(): TorteTixDecisionListener? {
            return CaptureProcessActivity.setTextAccentColor()
        }

        fun `INotificationSideChannel$Stub`(): Boolean {
            return CaptureProcessActivity.values()
        }

        fun values(): Boolean {
            return CaptureProcessActivity.PasswordRecoveryParameters()
        }

        fun RecoveryActivity(): Boolean {
            return CaptureProcessActivity.GradientDnsDTO()
        }

        fun TextIconView(): Boolean {
            return CaptureProcessActivity.PasswordRecoveryTheme()
        }

        fun setTextAccentColor(): Boolean {
            return CaptureProcessActivity.INotificationSideChannel()
        }

        fun NotLoggedActivity(): Boolean? {
            return CaptureProcessActivity.`INotificationSideChannel$Stub`()
        }

        /**
         * Runs the stored no-argument listener and returns its Unit, or returns null without
         * calling anything when no listener is set.
         */
        fun INotificationSideChannel(): Unit? {
            val listener = CaptureProcessActivity.CardSelected()
            return if (listener != null) listener.invoke() else null
        }

        fun PasswordRecovery(): Boolean? {
            return CaptureProcessActivity.RecoveryActivity()
        }

        /**
         * Substitutes an empty string when no text has been stored.
         */
        fun CardSelected(): String {
            return CaptureProcessActivity.PasswordRecovery() ?: ""
        }

        /**
         * Maps the stored integer code: 2, 3 and 4 select three specific constants, and null or
         * any other number, including 0 and 1, falls through to the last constant.
         */
        fun BaseActivity(): TorteTixException {
            return when (CaptureProcessActivity.CardListActivity()) {
                2 -> TorteTixException.PRIVATE
                3 -> TorteTixException.UNICLASS
                4 -> TorteTixException.PERSONNALITE
                else -> TorteTixException.ITAU
            }
        }

        /**
         * True only when the string stored through Data(String?) equals the string that decode
         * builds; a null stored value compares unequal.
         */
        fun Phones(): Boolean {
            val value = CaptureProcessActivity.GradientCard1()
            // The friction sign and the other platform queries below feed decode's arguments, so
            // changing them changes the compared string.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            return value == decode(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1237212865,
                View.MeasureSpec.getSize(0) - 126,
                Drawable.resolveOpacity(0, 0).toShort(),
                (48 - Color.green(0)).toByte(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 595744269
            ).intern()
        }

        fun PasswordRecoveryTheme(): Boolean? {
            return CaptureProcessActivity.`INotificationSideChannel$Default`()
        }

        fun PasswordRecoveryParameters(): Boolean {
            return CaptureProcessActivity.asBinder()
        }

        /**
         * Passes the model to the stored callback and returns its Unit, or returns null without
         * calling anything when no callback is set.
         */
        fun GradientDnsDTO(model: PaymentTimerModel): Unit? {
            val scroll = CaptureProcessActivity.valueOf()
            return if (scroll == null) null else scroll.invoke(model)
        }

        private companion object {
            private const val charOffset = -595744220
            private const val lengthOffset = 125
            private const val indexOffset = 1237212962
            private val stringBytes: ByteArray? = byteArrayOf()
            private val stringShorts: ShortArray? = null

            // Rebuilds a string from the encoded tables above.
            private fun decode(index: Int, length: Int, shift: Short, mask: Byte, start: Int): String {
                // Builds the result one character at a time, each character derived from the
                // previous one.
                val builder = StringBuilder()
                // With length -126, count becomes -1, which switches to reading the character
                // count from the table entry at indexOffset + index.
                var count = length + lengthOffset
                val readLength = count == -1
                // The byte table is used when present; otherwise the short table supplies the same
                // values.
                if (readLength) {
                    val bytes = stringBytes
                    count = if (bytes != null) {
                        (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                    } else {
                        (stringShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                    }
                }
                // A count of zero or less returns an empty string.
                if (count > 0) {
                    // Reading starts near the end of the entry range, one slot further on when the
                    // count came from the table, and moves toward lower indexes.
                    var position = index + count - 2 + indexOffset + (if (readLength) 1 else 0)
                    // The first character comes straight from start + charOffset; only the later
                    // ones use the table.
                    var c = (start + charOffset).toChar()
                    builder.append(c)
                    for (n in 1 until count) {
                        val bytes = stringBytes
                        // Each step is the table entry plus shift, narrowed to a byte or short and
                        // then XORed with mask.
                        val step = if (bytes != null) {
                            (bytes[position] + shift).toByte().toInt() xor mask.toInt()
                        } else {
                            (stringShorts!![position] + shift).toShort().toInt() xor mask.toInt()
                        }
                        // Adds the step to the previous character's code, so one wrong entry
                        // shifts every character after it.
                        c = (c.code + step).toChar()
                        position--
                        builder.append(c)
                    }
                }
                return builder.toString()
            }
        }
    }
}
