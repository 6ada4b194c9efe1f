/*
 * Builds and shows a filter screen fragment from state kept in one shared object. Callers set the
 * fragment manager, container and back-stack choice, the statement data, the user data and the
 * filters. Each setter returns the same object, so the calls chain, and show then reads that
 * state. Because the fields live in an object, values set earlier stay in place for every later
 * call until they are overwritten.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

object FilterRequestBuilder {

    /**
     * Stays null until withStatementData is called, and show passes it to the fragment as it is.
     */
    private var statementData: OpBStatementData? = null
    /**
     * If this is never set, show still builds the fragment, but the null-safe calls skip the whole
     * transaction.
     */
    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0
    private var addToBackStack: Boolean = false
    /**
     * Created once and reused, so filters added by earlier calls stay in it.
     */
    private val filtersResponse = OpBFiltersResponse()

    fun withFragmentManager(fragmentManager: FragmentManager, containerId: Int, addToBackStack: Boolean) = apply {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        this.addToBackStack = addToBackStack
    }

    fun withStatementData(statementData: OpBStatementData) = apply {
        this.statementData = statementData
    }

    fun withUserData(userData: OpBUserData) = apply {
        OnboardingFilterValueFactory.GradientCard0.CardSelected(userData)
        FilterTypeResolver.GradientCard1.GradientCard0(userData.GradientCard1())
    }

    /**
     * Removing the old entry before adding the new one keeps repeated calls from piling up filters
     * of this type in the shared response.
     */
    fun withFilters(firstFlag: Boolean = true, secondFlag: Boolean = true, thirdFlag: Boolean = true) = apply {
        // Replaces any filter of this type already in the response.
        TooltipView.GradientCard1.GradientCard0(
            filtersResponse.CardSelected(),
            ScrollDirection.CardSelected.Data
        )?.let {
            this.filtersResponse.CardSelected().remove(it)
        }

        this.filtersResponse.CardSelected().add(
            ClearButtonNameFactory.GradientCard1.GradientCard0(firstFlag, secondFlag, thirdFlag)
        )
    }

    fun show() {
        onFling.GradientCard1_3.CardSelected(true)
        onFling.GradientCard1_3.GradientCard1(true)
        val fragmentTransaction = fragmentManager?.CardSelected()

        val fragment = CardsAdapter.CardSelected.CardSelected(
            statementData,
            filtersResponse
        ).apply {
            CardSelected(object : AllFiltersActivityCallback {
                override fun GradientCard1() {
                    ShimmerDialogController(
                        requireFragmentManager(),
                        CategoryMessage.CardListActivity.tml_opb_timeline_shimmer
                    )
                }
            })
        }

        // With the back stack, the fragment's class name serves as both its tag and its back-stack
        // entry name.
        if (addToBackStack) {
            val fragmentName = fragment.javaClass.name
            fragmentTransaction?.CardSelected(
                containerId,
                fragment,
                fragmentName)
                ?.GradientCard0(fragmentName)

        } else {
            fragmentTransaction?.GradientCard1(
                containerId, fragment)

        }
        // Commits for both branches, and does nothing when no fragment manager was set.
        fragmentTransaction?.GradientDnsDTO()

    }

}
