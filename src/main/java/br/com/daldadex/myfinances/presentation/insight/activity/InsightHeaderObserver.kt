package br.com.daldadex.myfinances.presentation.insight.activity

import kotlin.jvm.internal.Lambda
import o.AccessibilityAnnouncer
import o.CategoriesState
import support.CategoryIconResolver
import support.InsightType

internal class InsightHeaderObserver(
    private val activity: InsightActivity
) : Lambda<Unit>(1), (CategoriesState) -> Unit {
    override fun invoke(categoriesState: CategoriesState) {
        bindHeader(categoriesState)
    }

    /**
     * Fills the header with the title and icon of the current state and flags the
     * activity when the insight is a feedback or beta tester one.
     */
    fun bindHeader(categoriesState: CategoriesState) {
        activity.headerView().setTitleText(categoriesState.title())
        val iconId = CategoryIconResolver.resolveIconText(
            categoriesState.iconName(),
            categoriesState.type(),
            activity
        )
        activity.headerView().setIconText(iconId)

        val type = categoriesState.type()
        val isFeedbackInsight =
            type == InsightType.USER_EXPECTATION.code() ||
                type == InsightType.FEEDBACK_BETA_TESTER.code() ||
                type == InsightType.ONBOARDING_BETA_TESTER.code()
        if (isFeedbackInsight) {
            activity.setFeedbackInsight(true)
        }

        AccessibilityAnnouncer.requestAccessibilityFocus(activity.headerView())
    }
}
