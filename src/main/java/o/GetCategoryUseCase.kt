/*
 * Looks up a new-user category through the account repository using the request's initial day,
 * cpf, agency, account and dac, and returns it as the response's initial day.
 */
package o

class GetCategoryUseCase(
    private val realMonthRepository: AccountRepository
) : UseCase<GetCategoryUseCase.Request, GetCategoryUseCase.Response>() {

    override suspend fun execute(request: Request): Response {
        // A null category falls back to request.initialDay, so initialDay 10 with no category
        // yields Response(10).
        val value = realMonthRepository
            .fetchNewUserCategory(
                initialDay = request.initialDay,
                cpf = request.cpf,
                agency = request.agency,
                account = request.account,
                dac = request.dac,
            ).category ?: request.initialDay

        return Response(value)
    }

    data class Request(
        val initialDay: Int,
        val cpf: String,
        val agency: String,
        val account: String,
        val dac: String
    )

    data class Response(
        val initialDay: Int
    )
}
