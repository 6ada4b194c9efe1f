/*
 * Fetches a products dashboard through the interactor, publishes the outcome as view state, and
 * builds the dashboard's views inside a LinearLayout. loadDashboard stores the response in
 * dashboard and posts an empty, success or error state. renderDashboard is then called with a
 * response and a container. It either follows the response's component list or adds every section
 * in a fixed order. Each render helper adds its view only when the response carries that part, and
 * some also need a FeatureToggles check to pass. findLabel reads from the success state, so it
 * relies on loadDashboard having posted success.
 */
package support

import android.os.Process
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.homeemenu.commons.view.custom.BannerH2OView
import br.com.daldadex.feature.homeemenu.commons.view.custom.FilterView
import br.com.daldadex.feature.homeemenu.commons.view.custom.H2OWarningView
import br.com.daldadex.components.ui.userreview.view.LikertView
import br.com.daldadex.feature.homeemenu.commons.view.custom.MainCategoriesView
import br.com.daldadex.feature.homeemenu.commons.view.custom.SectionsView
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class ProductsDashboardViewModel(
    private val interactor: ProductsDashboardInteractor,
) : BaseViewModel() {
    private val mutableState: MutableLiveData<ProductsDashboardViewState> = MutableLiveData()
    val state: LiveData<ProductsDashboardViewState> = mutableState

    /**
     * Holds the last response from loadDashboard. It stays null until a fetch returns, and it
     * keeps its old value when the fetch throws.
     */
    var dashboard: ProductsDashboard? = null

    /**
     * Runs on the main dispatcher, so state.value can be assigned directly. It returns the Job so
     * callers can join or cancel it. Only BackendException is turned into an error state; any
     * other exception propagates to the scope.
     */
    fun loadDashboard(): Job = CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
        try {
            val dashboardResponse = interactor.fetchDashboard()
            dashboard = dashboardResponse

            // Only a null categories result counts as empty, even when sections or components
            // exist. A non-null list, even an empty one, gives success.
            mutableState.value = when (dashboardResponse.categories()) {
                null -> ProductsDashboardViewState.GetProductsDashEmpty
                else -> ProductsDashboardViewState.GetProductsDashSuccess(
                    dashboardResponse
                )
            }
        } catch (error: BackendException) {
            mutableState.value = ProductsDashboardViewState.GetProductsDashError
        }
    }

    fun renderDashboard(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        // A response with components is rendered in its own component order; otherwise every
        // section is tried in the fixed order of renderAll.
        if (response.hasComponents()) {
            renderList(response, container)
        } else {
            renderAll(response, container)
        }
    }

    private fun renderList(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        // Views are appended in list order. A null list adds nothing, entries with a null type are
        // skipped, and unmatched types are ignored. A repeated type adds its view again.
        response.components()?.forEach {
            val type = it.type() ?: return@forEach
            // Matches on the hash first, so encoded names are only decoded for a matching hash
            when (type.hashCode()) {
                -1102760935 -> if (type == decodeString(charArrayOf(), 6 - (Process.myPid() shr 22)).intern()) renderLikert(response, container)
                -906336856 -> if (type == decodeString(charArrayOf(), 6 - TypedValue.complexToFloat(0).compareTo(0.0f)).intern()) renderFilter(response, container)
                -468427017 -> if (type == "h2oWarning") renderH2OWarning(response, container)
                101605 -> if (type == "") renderBanner(response, container)
                // After the hash matches, the full string is still compared, so two types sharing
                // a hash cannot pick the wrong view.
                947936814 -> if (type == "sections") renderSections(response, container)
                1901008053 -> if (type == "mainCategories") renderMainCategories(response, container)
            }
        }
    }

    private fun renderAll(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        // Fixed order: filter, warning, main categories, banner, sections, likert. Each helper
        // still applies its own checks, so fewer than six views may be added.
        renderFilter(response, container)
        renderH2OWarning(response, container)
        renderMainCategories(response, container)
        renderBanner(response, container)
        renderSections(response, container)
        renderLikert(response, container)
    }

    private fun renderMainCategories(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        if (response.hasMainCategories()) {
            MainCategoriesView(
                container.context
            ).apply {
                // The view joins the container before its data is set, and the other helpers
                // follow the same order.
                container.addView(this)
                setMainCategories(response)
            }
        }
    }

    private fun renderBanner(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        if (response.hasBannerH2O()) {
            // The banner needs both the response data and the toggle.
            if (FeatureToggles.isBannerH2OEnabled()) {
                BannerH2OView(
                    container.context
                ).apply {
                    container.addView(this)
                    setBannerH2O(response)
                }
            }
        }
    }

    private fun renderH2OWarning(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        if (response.hasH2OWarning()) {
            if (FeatureToggles.isH2OWarningEnabled()) {
                H2OWarningView(
                    container.context
                ).apply {
                    container.addView(this)
                    setH2OWarning(response)
                }
            }
        }
    }

    private fun renderLikert(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        // The survey shows only when the toggle is on, the response has a likert, and
        // DashboardSession has not recorded that likert's id as answered. A null id is looked up
        // as an empty string.
        if (FeatureToggles.isLikertEnabled()) {
            if (response.hasLikert()) {
                if (!DashboardSession.isLikertAnswered(response.likert()?.likertId().orEmpty()))
                LikertView(
                    container.context
                ).apply {
                    container.addView(this)
                    setupLikert(
                        response.likert() ?: ProductsDashboard.Likert()
                    )
                }
            }
        }
    }

    private fun renderSections(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        if (response.hasSections()) {
            SectionsView(
                container.context
            ).apply {
                container.addView(this)
                setSections(response)
            }
        }
    }

    private fun renderFilter(
        response: ProductsDashboard,
        container: LinearLayout,
    ) {
        if (response.hasFilter()) {
            if (FeatureToggles.isFilterEnabled()) {
                // FilterView receives no data directly; the response's filters go to
                // DashboardSession after the view is added.
                container.addView(FilterView(container.context))
                DashboardSession.updateFilters(response.filters())
            }
        }
    }

    /**
     * Searches the category cards first, then the products of all sections flattened together, and
     * returns the first match's label. It returns an empty string when nothing matches or the
     * label is null. The state must hold GetProductsDashSuccess, or the cast throws.
     */
    fun findLabel(codCartao: String): String {
        val dashBoard = state.value as ProductsDashboardViewState.GetProductsDashSuccess
        return (
            dashBoard.dashboard().categories()?.cards().orEmpty()
                .find { it.code().equals(codCartao) }
                ?: dashBoard.dashboard().sections().orEmpty()
                    .map { it.products().orEmpty() }
                    .flatten()
                    .find { it.code().equals(codCartao) }
        )?.label().orEmpty()
    }

    companion object {
        /**
         * These four keys are passed to PairCipher.decrypt for every pair.
         */
        private const val KEY_0 = '\u80fe'
        private const val KEY_1 = '\u3ea2'
        private const val KEY_2 = '\u2524'
        private const val KEY_3 = '\uc099'

        // Decodes the given chars in pairs and keeps the first length chars
        private fun decodeString(encoded: CharArray, length: Int): String {
            // The output has the same size as the input. length must not exceed encoded.size, or
            // building the String throws.
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            // Works two chars at a time, so the input is expected to have an even size; an odd
            // size reads past the end.
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                // Each pair is copied into block, decrypted in place, then copied to the same
                // positions in decoded.
                PairCipher.decrypt(block, KEY_0, KEY_1, KEY_2, KEY_3)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
