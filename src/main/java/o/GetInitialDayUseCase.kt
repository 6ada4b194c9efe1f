/*
 * Looks up an account's initial day. execute passes the four Request fields in order to the
 * repository and wraps the returned integer in a Response. Request and Response are plain value
 * holders with hand-written equality, so two requests with identical strings compare equal and
 * hash alike.
 */
package o

class GetInitialDayUseCase(private val realMonthRepository: AccountRepository) : UseCase<GetInitialDayUseCase.Request, GetInitialDayUseCase.Response>() {

    class Request(
        val cpf: String,
        val agency: String,
        val account: String,
        val dac: String
    ) {

        /**
         * Equal only when all four strings match; the checks return false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Request) return false
            val dto = other as Request
            if (cpf != dto.cpf) {
                return false
            }
            if (agency != dto.agency) {
                return false
            }
            if (account != dto.account) {
                return false
            }
            return dac == dto.dac
        }

        /**
         * A 31-multiplier fold over cpf, agency, account and dac in that order, consistent with
         * equals.
         */
        override fun hashCode(): Int {
            return ((cpf.hashCode() * 31 + agency.hashCode()) * 31 + account.hashCode()) * 31 + dac.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder("Request(cpf=")
            sb.append(cpf)
            sb.append(", agency=")
            sb.append(agency)
            sb.append(", account=")
            sb.append(account)
            sb.append("")
            sb.append(dac)
            sb.append(')')
            return sb.toString()
        }
    }

    class Response(val initialDay: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false
            val dto = other as Response
            return initialDay == dto.initialDay
        }

        /**
         * The day value itself serves as the hash, so equal responses hash equally.
         */
        override fun hashCode(): Int {
            return initialDay
        }

        override fun toString(): String {
            return "Response(initialDay=$initialDay)"
        }
    }

    override suspend fun execute(request: Request): Response {
        val invoke = realMonthRepository.getInitialDay(request.cpf, request.agency, request.account, request.dac)
        return Response(invoke)
    }
}
