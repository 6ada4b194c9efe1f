package o

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryIcon
import br.com.daldadex.ittimeline.model.category.ITCategoryUpdateResponse
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent

sealed class ITFilterAdapter {
    data class NotifyCreateCategorySuccess(
            val newCategory: ITCategory,
            val isLoading: Boolean
    ) : ITFilterAdapter()

    data class NotifyUpdateCategorySuccess(
            val updatedReturnCategory: ITCategory,
            val isLoading: Boolean
    ) : ITFilterAdapter()

    data class NotifyCategoriesSuccess(
            val categorisList: List<ITCategory>,
            val isLoading: Boolean
    ) : ITFilterAdapter()

    data class NotifyCategoriesError(
            val message: String?
    ) : ITFilterAdapter()

    data class NotifyCategoriesActive(
            val active: Boolean
    ) : ITFilterAdapter()

    data class NotifyCategoriesIconSuccess(
            val categoriesIconList: List<ITCategoryIcon>
    ) : ITFilterAdapter()

    data class NotifyCategoriesExistisError(
            val createOption: Boolean,
            val categoryExists: ITCategory
    ) : ITFilterAdapter()

    data class NotifyUpdateStatementSuccess(
            val response: ITCategoryUpdateResponse
    ) : ITFilterAdapter()

    data class NotifyRemoveStatementSuccess(
            val isRemoved: Boolean
    ) : ITFilterAdapter()

    data class NotifyRemoveStatementError(
            val message: String?
    ) : ITFilterAdapter()

    data class NotifyNewCategoriesSuccess(
            val newCategoryList: List<ITCategoryParent>,
            val isLoading: Boolean
    ) : ITFilterAdapter()

    data class NotifyUpdateStatementError(
            val message: String?
    ) : ITFilterAdapter()

    data class OnGetFeatureToggleError(
            val message: String?
    ) : ITFilterAdapter()

    data class IsChangeDialogRecurrentCategorization(
            val isChangeDialogRecurrentCategorization: Boolean
    ) : ITFilterAdapter()
}
