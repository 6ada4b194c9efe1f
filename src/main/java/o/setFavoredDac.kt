/*
 * Starts a wire-transfer flow from an activity. It gets the application, the user and a
 * LoggedWireTransferUser, runs three setup steps, then builds a chain from getImage.GradientCard1
 * and ends it with GradientCard1(). Two private counters are advanced modulo 128 throughout, and
 * the parity of their sums gates branches and throws. A private decode turns char arrays into
 * strings pair by pair with four stored key characters.
 */
package o

import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User

object setFavoredDac {
    /**
     * Four fixed key characters, read only by decode and passed in the order GradientCard1,
     * CardSelected, GradientDnsDTO, GradientCard0.
     */
    private val GradientDnsDTO = '\uede8'
    private val CardSelected = '\u4f32'
    private val GradientCard0 = '\u907a'
    private val GradientCard1 = '\u0bdc'
    /**
     * Each step adds a constant to one counter and stores the result mod 128 in the other. In
     * init, 0 + 19 gives 19, which is odd, so loading the object does not throw.
     */
    private var TextIconView = 0
    private var Phones = 1

    init {
        val i: Int = TextIconView + 19
        Phones = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The user from setMobileOperator.Data.GradientCard0 feeds both the wire-transfer user lookup
     * and Data(user). All three setup calls finish before the chain is built.
     */
    fun GradientCard0(appCompatActivity: AppCompatActivity) {
        val application: CustomApplication = CustomApplication_.RecoveryActivity()
        val user: User = setMobileOperator.Data.GradientCard0(application)
        val loggedWireTransferUser: LoggedWireTransferUser =
            setMobileOperator.Data.CardSelected(application, appCompatActivity, user)
        Data()
        CardSelected()
        Data(user)

        // The activity is passed twice: once as Context and once wrapped in setOperationTypeDesc.
        // MOBILE_PF is the fixed value given to GradientDnsDTO.
        getImage.GradientCard1(appCompatActivity as Context, loggedWireTransferUser)
            .CardSelected(setOperationTypeDesc(appCompatActivity) as getWcPdCreditedDocumentNumber)
            .GradientDnsDTO(getWocPixIsWithdrawal.MOBILE_PF)
            .GradientCard1()

        val i: Int = Phones + 31
        TextIconView = i % 128
    }

    /**
     * A setMobilePhone instance, cast to DocumentPersonRequest, is handed to
     * DocumentCompanyCnpjRequest.Data.GradientCard1.
     */
    private fun Data() {
        DocumentCompanyCnpjRequest.Data.GradientCard1(setMobilePhone() as DocumentPersonRequest)
        val i: Int = TextIconView + 15
        Phones = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun CardSelected() {
        getDecoratedLeft.GradientCard0.GradientCard1(setFavoredNumDocument() as getDecoratedBottom)
        val i: Int = Phones + 55
        TextIconView = i % 128
    }

    /**
     * The parity of TextIconView + 101 picks the path. When odd, the method returns early unless
     * the Creator check reports true. When even, it runs the check and then throws. For example,
     * TextIconView 0 gives 101, which is odd.
     */
    private fun Data(user: User) {
        val i: Int = TextIconView + 101
        Phones = i % 128
        if (i % 2 != 0) {
            if (!`PixWCDebitedOrCredited$Creator`.Data.CardSelected()) {
                return
            }
        } else {
            `PixWCDebitedOrCredited$Creator`.Data.CardSelected()
            throw NullPointerException()
        }
        // The user's INotificationSideChannel value passes through
        // BankCheckFollowFragment_.GradientCard1 before it is combined with a decoded string and a
        // constant.
        val userValue = BankCheckFollowFragment_.GradientCard1(user.INotificationSideChannel())
        val instructionsValue = LL_instructions_after_sendingVisible.GradientDnsDTO
        ClientCardListRemoteRepositoryImpl.GradientDnsDTO(
            userValue,
            decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 19).intern(),
            instructionsValue
        ).GradientDnsDTO()
        val i3: Int = TextIconView + 19
        Phones = i3 % 128
    }

    /**
     * Reads cArr at i3 and i3 + 1, so cArr needs an even length, and i must not exceed its size.
     */
    private fun decode(cArr: CharArray, i: Int): String {
        val i1: Int = TextIconView + 79
        Phones = i1 % 128
        val cArr2 = CharArray(cArr.size)
        // Two-char scratch buffer reused for every pair.
        val cArr3 = CharArray(2)
        var i3 = 0
        // each pair of chars is decoded in place with the four key chars
        while (i3 < cArr.size) {
            val i4: Int = TextIconView + 25
            Phones = i4 % 128
            cArr3[0] = cArr[i3]
            cArr3[1] = cArr[i3 + 1]
            CharPairCipher.decrypt(
                cArr3,
                GradientCard1,
                CardSelected,
                GradientDnsDTO,
                GradientCard0
            )
            cArr2[i3] = cArr3[0]
            cArr2[i3 + 1] = cArr3[1]
            i3 += 2
        }
        // For example, a 6-char input with i of 4 drops the last decoded pair.
        val result = String(cArr2, 0, i)
        val i5: Int = TextIconView + 65
        Phones = i5 % 128
        return result
    }
}
