/*
 * A view model for a card screen, built on addAnimation, that holds one account and one user,
 * formats their fields as text and launches coroutines that submit a card or a user. withAccount
 * must run before any getter or buildCard, because details and user are lateinit. CardCoroutine
 * reaches the view model's private fields through the companion accessors and waits on
 * FutureEntriesViewModel.GradientCard1. On success it pushes a value into listener, which
 * observers see through getPageLiveData, and a BackendException is passed to
 * getContextAttributionTag instead.
 */
package o

import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.model.AccountDetails
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

class setValidateDate(private val model: FutureEntriesViewModel, private val rate: getFireRate, private val view: BalanceCardView_) : addAnimation() {

    private lateinit var details: AccountDetails
    private lateinit var user: User
    private val listener = MutableLiveData<getCalculationTime>()
    /**
     * Read-only view of listener, so outside code can observe page state while only this class and
     * its coroutines can set it.
     */
    private val pageData: LiveData<getCalculationTime>
    private val clicked = onConfirmClicked<getDetailedStatus>()

    init {
        pageData = this.listener as LiveData<getCalculationTime>
    }

    fun getPageLiveData(): LiveData<getCalculationTime> {
        return pageData
    }

    /**
     * Returns this so calls can chain, and calling it again replaces both values.
     */
    fun withAccount(accountDetails: AccountDetails, user: User): setValidateDate {
        details = accountDetails
        this.user = user
        return this
    }

    fun getFormattedDetails(): String = DetailsFormatter().GradientCard0(details.GradientDnsDTO())

    fun getUserPrimaryText(): String = user.GradientCard0() ?: ""

    fun getUserSecondaryText(): String = user.GradientDnsDTO() ?: ""

    /**
     * reason goes into CardCoroutine's first constructor slot, so a null reason makes the
     * coroutine return at once without any request, and cardNumber goes into its reason slot.
     */
    fun submitCard(cardNumber: String, reason: String?): Job {
        return this.launch(block = CardCoroutine(reason, this, cardNumber, null))
    }

    private fun buildCard(reason: String, cardNumber: String): UserOwnedCreditCard {
        val rate = this.rate
        val accountNumber = details.Data()
        return rate.GradientCard0(accountNumber, cardNumber, reason)
    }

    fun getFullAccount(): String {
        val cardNumber = details.GradientCard0().CardSelected()
        // Joins the two parts of the same GradientCard0() object with no separator.
        return Intrinsics.stringPlus(cardNumber, details.GradientCard0().GradientCard1())
    }

    fun getFormattedAccount(): String {
        val fragment = SensitiveDataMasker.GradientCard1
        // Only the first part goes through trackView.PasswordRecovery with 2. The second part is
        // appended unchanged before the whole string is passed to SensitiveDataMasker.
        val cardNumber = trackView.PasswordRecovery(details.GradientCard0().CardSelected(), 2)
        return fragment.GradientDnsDTO(Intrinsics.stringPlus(cardNumber, details.GradientCard0().GradientCard1()))
    }

    fun getLowercaseAccountValue(): String {
        // Uses the device's default locale, so for some letters the result can differ between
        // locales.
        val lowerCase = details.GradientCard0().GradientCard0().lowercase(Locale.getDefault())
        return lowerCase
    }

    fun sendRequest(str: String, str2: String, str3: String, consumerType: broadcastGotoRequest) {
        setFireRate.GradientCard0.CardSelected(str, str2, str3, consumerType)
    }

    fun submitUser(user: User): Job {
        return this.launch(block = UserCoroutine(this, user, null))
    }

    /**
     * Static accessors that let the coroutine classes reach the private members of an instance.
     */
    companion object {
        @JvmStatic
        fun modelOf(viewModel: setValidateDate): FutureEntriesViewModel {
            return viewModel.model
        }

        @JvmStatic
        fun clickedOf(viewModel: setValidateDate): onConfirmClicked<getDetailedStatus> {
            return viewModel.clicked
        }

        @JvmStatic
        fun viewOf(viewModel: setValidateDate): BalanceCardView_ {
            return viewModel.view
        }

        @JvmStatic
        fun createCard(viewModel: setValidateDate, cardIndetify: String, reason: String): UserOwnedCreditCard {
            return viewModel.buildCard(cardIndetify, reason)
        }

        @JvmStatic
        fun listenerOf(viewModel: setValidateDate): MutableLiveData<getCalculationTime> {
            return viewModel.listener
        }
    }
}

internal class CardCoroutine(
    private val cardNumber: String?,
    private val remoteModule: setValidateDate,
    private val reason: String,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * State-machine position: 0 before the call to GradientCard1, and 1 after that call suspended.
     */
    private var label = 0
    /**
     * Holds the view model across the suspension so that the resumed run can post to its listener.
     */
    private var savedViewModel: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A fresh run must not start with a failed result, and label 1 checks its result again
        // inside the try.
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (label != 1) {
            // Any label other than 0 or 1 means the continuation was resumed out of order.
            throw IllegalStateException(decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
        }
        try {
            val viewModel: setValidateDate
            if (label == 0) {
                // A null first field ends the coroutine with Unit, without calling the model or
                // touching listener.
                val number = this.cardNumber ?: return Unit
                viewModel = remoteModule
                val model = setValidateDate.modelOf(viewModel)
                val card = setValidateDate.createCard(viewModel, reason, number)
                savedViewModel = viewModel
                label = 1
                // If the model suspends, this returns the marker, and resumption calls
                // invokeSuspend again with label 1 and the outcome in result.
                if (model.GradientCard1(card, this) === suspended) {
                    return suspended
                }
            } else {
                viewModel = savedViewModel as setValidateDate
                // Rethrows a failure delivered on resumption so that the catch below can handle a
                // BackendException.
                ResultChecks.throwOnFailure(result)
            }
            // Reached only after GradientCard1 completes without throwing, and LiveData.setValue
            // must be called on the main thread.
            setValidateDate.listenerOf(viewModel).setValue(getCalculationTime.GradientDnsDTO.GradientCard0)
        } catch (e: BackendException) {
            getContextAttributionTag.GradientDnsDTO.Data(e.message)
        }
        return Unit
    }

    fun invokeWith(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Builds a fresh copy bound to continuation and starts it at once with Unit as its first
        // result.
        return (create(scope, continuation) as CardCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the same three fields, so each launch starts from label 0 with no saved view
        // model.
        return CardCoroutine(cardNumber, remoteModule, reason, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeWith(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    companion object {
        private var table = charArrayOf()
        private var useChars = true
        private var useBytes = true
        private var shift = 296

        // Decodes an obfuscated string by reading the character table in reverse index order.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = table
            val shift = shift
            // useBytes decides the input form, and when it is false, useChars chooses between the
            // char array and the int array.
            if (useBytes) {
                val length = bytes!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    // offset is added for bytes but subtracted for ints and chars, and shift is
                    // subtracted from each table entry.
                    out[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(out)
            }
            if (!useChars) {
                val length = ints!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    out[i] = table[ints[length - 1 - i] - offset] - shift
                }
                return String(out)
            }
            val length = chars!!.size
            val out = CharArray(length)
            for (i in 0 until length) {
                out[i] = table[chars[length - 1 - i].code - offset] - shift
            }
            return String(out)
        }
    }
}
