/*
 * Turns an opt-in Request into the repository's own request type, submits it, and returns the
 * contract response that the repository gives back. run and execute are both suspend functions,
 * and run only forwards to execute, so both entry points follow one path. Request is an immutable
 * holder of twelve values with value-based equality and hashing.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse

class OptInUseCase(
    private val repository: MyFinancesOptInRepository
) : UseCase<OptInUseCase.Request, MyFinancesContractResponse>() {

    /**
     * Callers that go through the UseCase base class end up in execute, with no extra work in
     * between.
     */
    override suspend fun run(params: Request): MyFinancesContractResponse = execute(params)

    override suspend fun execute(dto: Request): MyFinancesContractResponse {

        // Each value is copied one-to-one by name with no checks or conversion, so dates and
        // amounts reach the repository exactly as the caller wrote them.
        return repository.submit(
            MyFinancesOptInRepository.Request(
                agency = dto.agency,
                account = dto.account,
                dac = dto.dac,
                segment = dto.segment,
                cpf = dto.cpf,
                name = dto.name,
                serviceCode = dto.serviceCode,
                serviceDescription = dto.serviceDescription,
                serviceValue = dto.serviceValue,
                lastDateCharge = dto.lastDateCharge,
                validityDate = dto.validityDate,
                firstChargeDate = dto.firstChargeDate
            )
        )
    }
    /**
     * Every value is a non-null String except serviceValue, and each public property returns its
     * private field unchanged.
     */
    class Request(
        private val cpfField: String,
        private val agencyField: String,
        private val accountField: String,
        private val dacField: String,
        private val segmentField: String,
        private val nameField: String,
        private val serviceCodeField: String,
        private val serviceDescriptionField: String,
        private val serviceValueField: Double,
        private val lastDateChargeField: String,
        private val validityDateField: String,
        private val firstChargeDateField: String
    ) {

        val cpf: String get() = this.cpfField
        val agency: String get() = this.agencyField
        val account: String get() = this.accountField
        val dac: String get() = this.dacField
        val segment: String get() = this.segmentField
        val name: String get() = this.nameField
        val serviceCode: String get() = this.serviceCodeField
        val serviceDescription: String get() = this.serviceDescriptionField
        val serviceValue: Double get() = this.serviceValueField
        val lastDateCharge: String get() = this.lastDateChargeField
        val validityDate: String get() = this.validityDateField
        val firstChargeDate: String get() = this.firstChargeDateField

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (cpfField != other.cpfField) return false
            if (agencyField != other.agencyField) return false
            if (accountField != other.accountField) return false
            if (dacField != other.dacField) return false
            if (segmentField != other.segmentField) return false
            if (nameField != other.nameField) return false
            if (serviceCodeField != other.serviceCodeField) return false
            if (serviceDescriptionField != other.serviceDescriptionField) return false
            // compareTo gives Double a total order: NaN equals NaN, and 0.0 differs from -0.0.
            // This matches Double.hashCode and keeps equals consistent with hashCode.
            if (serviceValueField.compareTo(other.serviceValueField) != 0) return false
            if (lastDateChargeField != other.lastDateChargeField) return false
            if (validityDateField != other.validityDateField) return false
            return firstChargeDateField == other.firstChargeDateField
        }

        override fun hashCode(): Int {
            // Combines the values in declaration order with the multiplier 31; Int overflow wraps
            // silently, which does no harm to a hash. Swapping the values of two fields changes
            // the result.
            var result = cpfField.hashCode()
            result = 31 * result + agencyField.hashCode()
            result = 31 * result + accountField.hashCode()
            result = 31 * result + dacField.hashCode()
            result = 31 * result + segmentField.hashCode()
            result = 31 * result + nameField.hashCode()
            result = 31 * result + serviceCodeField.hashCode()
            result = 31 * result + serviceDescriptionField.hashCode()
            result = 31 * result + serviceValueField.hashCode()
            result = 31 * result + lastDateChargeField.hashCode()
            result = 31 * result + validityDateField.hashCode()
            result = 31 * result + firstChargeDateField.hashCode()
            return result
        }

        /**
         * Every field, cpf and name included, appears in the text, so anything that prints a
         * Request also shows those values.
         */
        override fun toString(): String {
            return "Request(cpf=$cpfField, agency=$agencyField, account=$accountField" +
                    "$dacField, segment=$segmentField, name=$nameField" +
                    ", serviceCode=$serviceCodeField, serviceDescription=$serviceDescriptionField" +
                    ", serviceValue=$serviceValueField, lastDateCharge=$lastDateChargeField" +
                    ", validityDate=$validityDateField, firstChargeDate=$firstChargeDateField)"
        }
    }
}
