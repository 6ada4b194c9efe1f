/*
 * A single instance forwards a message to `QuestionOptionData`, together with the logged-in user
 * and tracking data built from the application. The `QuestionOptionData` object is created once in
 * the companion `init`. The user is rebuilt from the current session on every call.
 */
package o

import android.app.Application
import br.com.daldadex.feature.hub.core.platform.model.LoggedUser
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_

public class ExpenseControlWrapper private constructor() {

    public fun GradientDnsDTO(message: ZalsaviaMessage) {
        val data: QuestionOptionData = GradientCard0
        // The user is rebuilt on every call, so tokens that changed since the last call are picked
        // up.
        val awsResult: LoggedUser = Data()
        val application: CustomApplication = CustomApplication_.RecoveryActivity()
        data.GradientDnsDTO(awsResult, message, AbstractTransactionResponse(application) as TrackingZalsaviaData)
        val i = counter + 89
        state = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Builds the logged user from the current session data
    private fun Data(): LoggedUser {
        val cryptoManager = CustomApplication_.RecoveryActivity()
        val currentUser = cryptoManager.onTransact()
        val actualToken = cryptoManager.asBinder()
        val userId: String = currentUser.GradientCard0()
        val aDyToken: String = currentUser.GradientDnsDTO()
        val accessToken: String = currentUser.Data()
        // These token values are converted to strings before they go into `LoggedUser`.
        val privateToken: String = actualToken.GradientCard0().toString()
        val pid: String = actualToken.Data().toString()
        val deviceId: String = actualToken.BaseActivity().toString()
        // The argument order must match `LoggedUser`'s constructor.
        val user = LoggedUser(userId, aDyToken, accessToken, privateToken, pid, deviceId)
        val i = state + 15
        counter = i % 128
        return user
    }

    public companion object {

        private var state: Int = 1

        private var counter: Int = 0

        @JvmField
        public val Data: ExpenseControlWrapper

        private val GradientCard0: QuestionOptionData

        /**
         * Creating this class loads `CustomApplication_.RecoveryActivity()`, so the application
         * must already be available.
         */
        init {
            Data = ExpenseControlWrapper()
            val application: CustomApplication = CustomApplication_.RecoveryActivity()
            // Built once and shared by every later call to `GradientDnsDTO`.
            GradientCard0 = QuestionOptionData.GradientDnsDTO(application as Application).Data()
            val i = state + 95
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
