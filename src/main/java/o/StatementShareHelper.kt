/*
 * Shares a statement through a model built by FilterRequestBuilder, attaching user details taken
 * from ActivityAccess. The User is created lazily on first use and then reused by this helper.
 * userData copies its fields into a new OpBUserData on each call. The class and share are open so
 * subclasses can replace the sharing.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

open class StatementShareHelper {

    /**
     * ActivityAccess.instance.Data() is read only on first access; later changes to it are not
     * seen by this helper.
     */
    private val user = lazy {
        User(
            name = ActivityAccess.instance.Data().GradientCard0(),
            ouidName = ActivityAccess.instance.Data().CardSelected(),
            identifier = ActivityAccess.instance.Data().GradientCard1(),
            email = ActivityAccess.instance.Data().GradientDnsDTO(),
            holderCardNumber = ActivityAccess.instance.Data().PasswordRecovery(),
            phone = ActivityAccess.instance.Data().Phones()
        )
    }

    open fun share(statementData: OpBStatementData, supportFragmentManager: FragmentManager, container: Int) {
        // resumeSpecific is set to false for every share.
        val newModel = FilterRequestBuilder.GradientCard0(statementData).CardSelected(userData()).Data(resumeSpecific = false)
        newModel.GradientCard1(supportFragmentManager, container, false).CardSelected()
    }

    /**
     * Getter names differ from the target fields; for example, name comes from Data() and phone
     * from GradientCard0(). Keep this pairing when editing.
     */
    private fun userData() = OpBUserData(
        name = user.value.Data(),
        identifier = user.value.GradientCard1(),
        ouidName = user.value.CardSelected(),
        email = user.value.GradientDnsDTO(),
        holderCardNumber = user.value.PasswordRecovery(),
        phone = user.value.GradientCard0(),
        customerBank = user.value.CardListActivity()
    )
}
