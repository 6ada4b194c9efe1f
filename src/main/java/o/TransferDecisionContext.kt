package o

/**
 * What a wire transfer's payment-instrument choice is made in: the context that
 * o.PaymentInstrumentRepository.selectInstrument takes with the selected instruments. No caller reads a
 * member of it.
 */
class TransferDecisionContext
