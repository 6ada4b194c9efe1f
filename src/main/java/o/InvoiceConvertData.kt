package o

/**
 * The payload ("data") of the gateway's answer to a credit card invoice conversion, held by
 * o.CreditCardInvoiceCloudConvert. No caller reads a member of it.
 */
class InvoiceConvertData
