/*
 * Represents each outcome of a category operation as its own data-class subtype in one sealed
 * hierarchy, and each subtype carries only that outcome's payload. Consumers branch on the
 * subtype, so any exhaustive when over these states must change whenever a subtype is added or
 * removed.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent

sealed class ITCategoryState {
    /**
     * Success states pair their payload with isLoading, so a single emission delivers both the
     * data and the loading status.
     */
    data class NotifyCreateCategorySuccess(
            val newCategory: ITCategory,
            val isLoading: Boolean
    ) : ITCategoryState()

    data class NotifyUpdateCategorySuccess(
            val updatedReturnCategory: ITCategory,
            val isLoading: Boolean
    ) : ITCategoryState()

    data class NotifyCategoriesSuccess(
            val categorisList: List<ITCategory>,
            val isLoading: Boolean
    ) : ITCategoryState()

    /**
     * Error states carry a nullable message, so consumers must handle a null text.
     */
    data class NotifyCategoriesError(
            val message: String?
    ) : ITCategoryState()

    data class NotifyCategoriesActive(
            val active: Boolean
    ) : ITCategoryState()

    data class NotifyCategoriesIconSuccess(
            val categoriesIconList: List<ITCategoryIcon>
    ) : ITCategoryState()

    /**
     * Holds the matching existing category and the createOption flag together, so a consumer reads
     * both from one state.
     */
    data class NotifyCategoriesExistisError(
            val createOption: Boolean,
            val categoryExists: ITCategory
    ) : ITCategoryState()

    data class NotifyUpdateStatementSuccess(
            val response: ITCategoryUpdateResponse
    ) : ITCategoryState()

    data class NotifyRemoveStatementSuccess(
            val isRemoved: Boolean
    ) : ITCategoryState()

    data class NotifyRemoveStatementError(
            val message: String?
    ) : ITCategoryState()

    data class NotifyNewCategoriesSuccess(
            val newCategoryList: List<ITCategoryParent>,
            val isLoading: Boolean
    ) : ITCategoryState()

    data class NotifyUpdateStatementError(
            val message: String?
    ) : ITCategoryState()

    data class OnGetFeatureToggleError(
            val message: String?
    ) : ITCategoryState()

    data class IsChangeDialogRecurrentCategorization(
            val isChangeDialogRecurrentCategorization: Boolean
    ) : ITCategoryState()
}
