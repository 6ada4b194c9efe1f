/*
 * Runs a two-state coroutine that updates a claim through the elegibles wrapper. In state 0 it
 * calls two GradientCard methods with the claim id and password request, then builds a
 * RequestUpdateClaimAfterTokenAndPassword from the request's fields. It stores the scope, moves to
 * state 1, and passes itself as continuation to GradientCard1. If that call returns the suspension
 * marker, the marker is returned, and the later resume enters state 1 to check and return the
 * delivered value. create and invoke build a new instance per call, as in the sibling lambda.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimAfterTokenAndPassword
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RequestUpdateClaimToTokenAndPassword
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class INotificationSideChannelStub(
    private val elegibles: getListCardsElegibles,
    private val password: RequestUpdateClaimToTokenAndPassword,
    queue: Continuation<Any?>?
) : SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create on the new instance. In state 0 it is copied into cardHolder before the
     * call that may suspend.
     */
    private var cardSelected: CoroutineScope? = null

    override fun invokeSuspend(`$result`: Any): Any? {
        recoveryActivityCounter = (passwordRecoveryCounter + 77) % 128
        val suspended = COROUTINE_SUSPENDED
        val result: Any?
        when (this.state) {
            0 -> {
                // The incoming result is passed to ResultChecks.throwOnFailure before any wrapper
                // call is made.
                ResultChecks.throwOnFailure(`$result`)
                val context = cardSelected
                // The two wrapper calls run in this order and their return values are discarded.
                getListCardsElegibles.GradientCard1(this.elegibles)
                    .GradientCard1(this.password.claimId, this.password)
                getListCardsElegibles.GradientCard1(this.elegibles)
                    .GradientCard0(this.password.claimId, this.password)
                val it = this.elegibles
                val key = this.password.claimId
                // Copies action, claimId, idKey and reason, then adds two values from
                // setInternalPulseColor.GradientCard1, then typeKey and verifyId.
                val request = RequestUpdateClaimAfterTokenAndPassword(
                    this.password.action,
                    this.password.claimId, this.password.idKey,
                    this.password.reason,
                    setInternalPulseColor.GradientCard1.Data(), setInternalPulseColor.GradientCard1.PasswordRecovery(),
                    this.password.typeKey, this.password.verifyId)
                this.cardHolder = context
                // state must be set before the call. Otherwise, a resume would rerun branch 0 and
                // repeat all three wrapper calls.
                this.state = 1
                result = it.GradientCard1(key, request, this)
                // An identity check against the marker decides whether to suspend or to return the
                // value directly.
                if (result === suspended) {
                    recoveryActivityCounter = (passwordRecoveryCounter + 61) % 128
                    passwordRecoveryCounter = (recoveryActivityCounter + 23) % 128
                    return suspended
                }
            }
            // Reached only on resume after the call in state 0 suspended.
            1 -> {
                passwordRecoveryCounter = (recoveryActivityCounter + 83) % 128
                ResultChecks.throwOnFailure(`$result`)
                result = `$result`
            }
            else -> throw IllegalStateException(INotificationSideChannelStub.decryptString(byteArrayOf(), null, null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern())
        }
        val i = recoveryActivityCounter + 5
        passwordRecoveryCounter = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // Holds either the direct return of the call or the value delivered on resume.
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, queue: Continuation<*>): Continuation<Unit> {
        val stub = INotificationSideChannelStub(this.elegibles, this.password, queue as Continuation<Any?>)
        // A non-null value that is not a CoroutineScope throws ClassCastException here.
        stub.cardSelected = value as CoroutineScope?
        val i = passwordRecoveryCounter + 115
        recoveryActivityCounter = i % 128
        if (i % 2 != 0) {
            return stub as Continuation<Unit>
        }
        (null as Array<Any>?)!!.size
        return stub as Continuation<Unit>
    }

    override fun invoke(value: Any?, queue: Any?): Any? {
        val i = recoveryActivityCounter + 37
        passwordRecoveryCounter = i % 128
        val even = i % 2 == 0
        // The new instance is run with Unit as its first incoming result.
        val result = (create(value, queue as Continuation<*>) as INotificationSideChannelStub)
            .invokeSuspend(Unit)
        if (!even) {
            (null as INotificationSideChannelStub?)!!.hashCode()
        }
        val j = recoveryActivityCounter + 53
        passwordRecoveryCounter = j % 128
        if (j % 2 == 0) {
            return result
        }
        (null as Array<Any>?)!!.size
        return result
    }

    /**
     * 0 before the claim call and 1 after it has started. Any other value throws
     * IllegalStateException.
     */
    internal var state: Int = 0

    /**
     * Keeps the scope across the suspension point. It is written in state 0 and not read here.
     */
    internal var cardHolder: Any? = null

    companion object {
        /**
         * The lookup table for decryptString. It is indexed with values offset by password.
         */
        private var cardChars: CharArray = charArrayOf()

        // Decodes a string by reading the given indices backwards through the key table.
        private fun decryptString(phones: ByteArray, deprecatedRangeIPlus1: CharArray?, calculatedVersionIPlus1: IntArray?, password: Int): String {
            passwordRecoveryCounter = (recoveryActivityCounter + 111) % 128
            val cardCharsLocal = cardChars
            val textIconSeed = textIconSeed
            val result: String
            when {
                // Both flags start true, so this branch is taken unless a flag changes.
                usePhones -> {
                    result = String(CharArray(phones.size).also {
                        for (index in it.indices)
                            it[index] = (cardCharsLocal[phones[it.lastIndex - index].toInt() + password] - textIconSeed)
                    })
                }
                useCharTable -> {
                    result = String(CharArray(deprecatedRangeIPlus1!!.size).also {
                        for (index in it.indices) {
                            passwordRecoveryCounter = (recoveryActivityCounter + 99) % 128
                            it[index] = (cardCharsLocal[deprecatedRangeIPlus1[it.lastIndex - index].code - password] - textIconSeed)
                        }
                    })
                }
                else -> {
                    result = String(CharArray(calculatedVersionIPlus1!!.size).also {
                        for (index in it.indices) {
                            passwordRecoveryCounter = (recoveryActivityCounter + 47) % 128
                            it[index] = (cardCharsLocal[calculatedVersionIPlus1[it.lastIndex - index] - password] - textIconSeed)
                        }
                    })
                }
            }
            return result
        }

        /**
         * Subtracted from every table char that decryptString reads.
         */
        private var textIconSeed: Int = 251
        private var passwordRecoveryCounter = 0
        private var recoveryActivityCounter = 1
        /**
         * Checked only when usePhones is false.
         */
        private var useCharTable = true
        private var usePhones = true
    }
}
