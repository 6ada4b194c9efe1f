/*
 * Builds the data for the category screen of one account over a real-month period. It first
 * resolves the day the period starts on and turns that day into formatted start and end dates. It
 * then loads balances, per-category expenses and the category list for that window. Every load
 * except the real-month-day lookup goes through safeApiCall, and execute unwraps each
 * ResultWrapper with getOrThrow. The expense list is split into an outcome list and an income
 * list, each filtered and ordered through CategorySortKeys, and everything is returned as one
 * CategoryResponse.
 */
package o

import br.com.daldadex.myfinances.entity.BalanceData
import br.com.daldadex.myfinances.entity.CategoryExpenseResponse
import br.com.daldadex.myfinances.entity.ListCategoryData
import br.com.daldadex.myfinances.entity.OliviaCategoryListResponse
import br.com.daldadex.myfinances.entity.RepositoryRequestData

class CategoryListUseCase(
    private val categoryExpenseRepository: CategoryExpenseRepository,
    private val realMonthDayRepository: RealMonthDayRepository,
    private val balanceRepository: BalanceRepository,
    private val iRealMonthRepository: PixSuspendApi
) : SuspendUseCase<CategoryRequest, CategoryResponse>() {

    /**
     * The steps depend on each other in order: the real-month day is needed to compute start and
     * end, and both dates are needed before balances and expenses can be requested.
     */
    override suspend fun execute(param: CategoryRequest): CategoryResponse {

        val realMonthDay = getRealMonthDay(param)
        val start = getStart(realMonthDay, param)
        val end = getEnd(realMonthDay, param)
        val responseBalance = loadBalances(param, start, end)
        val responseExpense = loadCategoryExpenses(param, start, end)
        // The category list comes either from the regular source or from the Olivia source
        val responseCategories = if (!FeatureToggle.isOliviaCategoryEnabled()) {
            // The category result is unwrapped here, before the expense result is unwrapped in the
            // two sorting steps below.
            CategorySortKeys.fromCategoryData(loadCategories(param).getOrThrow())
        } else {
            CategorySortKeys.fromOlivia(loadOliviaCategories(param).getOrThrow())
        }
        // Both sorts read the same expense list, so one item can end up in both lists, in one, or
        // in neither, depending on what isOutcome and isIncome return for the filter status.
        val responseOutcome = sortOutcome(param.filterStatus, responseExpense.getOrThrow())
        val responseIncome = sortIncome(param.filterStatus, responseExpense.getOrThrow())

        return CategoryResponse(
            responseOutcome,
            responseIncome,
            responseBalance.getOrThrow()[0],
            responseCategories)
    }

    private suspend fun loadCategories(param: CategoryRequest): ResultWrapper<ListCategoryData> {
        return safeApiCall {
            categoryExpenseRepository.categories(param.cpf)
        }
    }

    private suspend fun loadOliviaCategories(param: CategoryRequest): ResultWrapper<List<OliviaCategoryListResponse>> {
        return safeApiCall {
            categoryExpenseRepository.oliviaCategories(param.cpf)
        }
    }

    // The toggle decides which repository resolves the day the real month starts on
    private suspend fun getRealMonthDay(param: CategoryRequest): Int {
        return if (!FeatureToggle.isRealMonthEnabled()) {
            // This lookup is not wrapped by safeApiCall, so an exception here leaves execute
            // before any balance, expense or category load starts.
            realMonthDayRepository.fetchRealMonthDay(param.cpf, param.agency, param.accountWithoutDac, param.balanceAccount)
        } else {
            iRealMonthRepository.fetchRealMonthDay(param.cpf, param.agency, param.accountWithoutDac, param.balanceAccount)
        }
    }

    private suspend fun loadCategoryExpenses(
        param: CategoryRequest,
        start: String,
        end: String
    ): ResultWrapper<List<CategoryExpenseResponse>> {
        return safeApiCall {
            // Expenses and balances get the same filter, cpf and date range; they differ only in
            // the AccountKey builder, which is forExpense here and forBalance in loadBalances.
            categoryExpenseRepository.list(
                RepositoryRequestData(ExpenseFilter.from(param.filterStatus), param.cpf, start, end),
                AccountKey.forExpense(param.agency, param.accountWithoutDac, param.balanceAccount),
                param.cardAccount,
                param.cardId
            )
        }
    }

    private suspend fun loadBalances(
        param: CategoryRequest,
        start: String,
        end: String
    ): ResultWrapper<List<BalanceData>> {
        return safeApiCall {
            balanceRepository.load(
                RepositoryRequestData(ExpenseFilter.from(param.filterStatus), param.cpf, start, end),
                AccountKey.forBalance(param.agency, param.accountWithoutDac, param.balanceAccount),
                param.cardAccount,
                param.cardId
            )
        }
    }

    /**
     * getStart and getEnd each call RealMonthCalculator.calculate with the same arguments and keep
     * one end of the result, so the two dates come from separate calculations.
     */
    fun getStart(realMonthDay: Int, param: CategoryRequest): String {
        return DateFormatter.format(
            RealMonthCalculator.calculate(realMonthDay, param.realMonthPeriod).startDate.time
        )
    }

    fun getEnd(realMonthDay: Int, param: CategoryRequest): String {
        return DateFormatter.format(
            RealMonthCalculator.calculate(realMonthDay, param.realMonthPeriod).endDate.time
        )
    }

    fun sortOutcome(
        filterStatus: CategoryFilterStatus,
        lst: List<CategoryExpenseResponse>,
    ): List<CategoryExpenseResponse> {
        // The if inside mapNotNull works as a filter, because items that isOutcome rejects become
        // null and are dropped; sortedWith then returns a new, stable-sorted list, so items with
        // equal keys keep their input order.
        return lst.mapNotNull {
            if (CategorySortKeys.isOutcome(filterStatus, it))
                it
            else
                null
        }
            .sortedWith(OutcomeCategoryComparator(filterStatus))
    }

    fun sortIncome(
        filterStatus: CategoryFilterStatus,
        lst: List<CategoryExpenseResponse>,
    ): List<CategoryExpenseResponse> {
        // Follows the same filter-then-sort steps as sortOutcome, using isIncome and
        // IncomeCategoryComparator instead.
        return lst.mapNotNull {
            if (CategorySortKeys.isIncome(filterStatus, it))
                it
            else
                null
        }.sortedWith(IncomeCategoryComparator(filterStatus))
    }
}

data class CategoryRequest(
    val cpf: String,
    val agency: String,
    val accountWithoutDac: String,
    val balanceAccount: String,
    val filterStatus: CategoryFilterStatus,
    val cardAccount: String?,
    val realMonthPeriod: CategoryPeriod,
    val cardId: String
) {
    /**
     * Replaces the default data class text so that it starts with "Request" rather than the class
     * name.
     */
    override fun toString(): String {
        return "Request(cpf=" + cpf + ", agency=" + agency + ", accountWithoutDac=" + accountWithoutDac + "" +
            balanceAccount + ", filterStatus=" + filterStatus + ", cardAccount=" + cardAccount +
            ", realMonthPeriod=" + realMonthPeriod + ", cardId=" + cardId + ")"
    }
}

data class CategoryResponse(
    val outcomeCategoryExpenseResponse: List<CategoryExpenseResponse>,
    val incomeCategoryExpenseResponse: List<CategoryExpenseResponse>,
    val balanceData: BalanceData,
    val categoryList: List<CategoryItem>
) {
    /**
     * Likewise prints "Response" as the prefix instead of the class name.
     */
    override fun toString(): String {
        return "Response(outcomeCategoryExpenseResponse=" + outcomeCategoryExpenseResponse +
            ", incomeCategoryExpenseResponse=" + incomeCategoryExpenseResponse +
            ", balanceData=" + balanceData + ", categoryList=" + categoryList + ")"
    }
}
