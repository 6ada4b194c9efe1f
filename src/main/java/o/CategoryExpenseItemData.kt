/*
 * Two value holders with hand-written equality, hashing and text forms: CategoryExpenseItemData
 * carries one category's icon, description, expense totals and transaction count, and
 * TimelineIntegration groups five timeline collaborators. In both, equals compares every property
 * in declaration order and hashCode folds the same properties with a multiplier of 31, so objects
 * that are equal always hash alike.
 */
package o

import br.com.daldadex.ittimeline.itbusiness.tracking.interfaces.IBusinessTracking
import br.com.daldadex.ittimeline.util.theme.IbusinessTheme

/**
 * Every property is a read-only val of an immutable type, so equality and hash stay stable after
 * construction.
 */
class CategoryExpenseItemData(
    val categoryIcon: String,
    val categoryDescription: String,
    val maxExpense: Double,
    val numberOfTransactions: Int,
    val totalExpense: Double,
    val accountExpense: Double,
    val cardExpense: Double,
    val categoryId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryExpenseItemData) return false

        if (categoryIcon != other.categoryIcon) return false
        if (categoryDescription != other.categoryDescription) return false
        // compareTo orders doubles totally, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (maxExpense.compareTo(other.maxExpense) != 0) return false
        if (numberOfTransactions != other.numberOfTransactions) return false
        if (totalExpense.compareTo(other.totalExpense) != 0) return false
        if (accountExpense.compareTo(other.accountExpense) != 0) return false
        if (cardExpense.compareTo(other.cardExpense) != 0) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    /**
     * Starts from the first property's hash, and for each later property multiplies by 31 and adds
     * that property's hash; Int overflow wraps silently. For example, hashes 1 then 2 fold to 31 *
     * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = categoryIcon.hashCode()
        result = 31 * result + categoryDescription.hashCode()
        result = 31 * result + maxExpense.hashCode()
        // The count is an Int, so it is added directly as its own hash.
        result = 31 * result + numberOfTransactions
        result = 31 * result + totalExpense.hashCode()
        result = 31 * result + accountExpense.hashCode()
        result = 31 * result + cardExpense.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryExpenseItemData(categoryIcon=$categoryIcon, categoryDescription=$categoryDescription, maxExpense=$maxExpense, numberOfTransactions=$numberOfTransactions, totalExpense=$totalExpense, accountExpense=$accountExpense, cardExpense=$cardExpense, categoryId=$categoryId)"
    }
}

class TimelineIntegration(
    val eventBusManager: EventBusManager,
    val timelineTracking: IBusinessTracking,
    val timelineThemeManager: IbusinessTheme,
    val timelineRepo: TimelineRepository,
    val timelineCategoriesRepo: TimelineCategoriesRepository
) {

    /**
     * Equality is delegated to each collaborator's own equals, so two instances match only if all
     * five collaborators compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineIntegration) return false

        if (eventBusManager != other.eventBusManager) return false
        if (timelineTracking != other.timelineTracking) return false
        if (timelineThemeManager != other.timelineThemeManager) return false
        if (timelineRepo != other.timelineRepo) return false
        if (timelineCategoriesRepo != other.timelineCategoriesRepo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventBusManager.hashCode()
        result = 31 * result + timelineTracking.hashCode()
        result = 31 * result + timelineThemeManager.hashCode()
        result = 31 * result + timelineRepo.hashCode()
        result = 31 * result + timelineCategoriesRepo.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimelineIntegration(eventBusManager=$eventBusManager, timelineTracking=$timelineTracking, timelineThemeManager=$timelineThemeManager, timelineRepo=$timelineRepo, timelineCategoriesRepo=$timelineCategoriesRepo)"
    }

}
