/*
 * A Gson-mapped wrapper holding the invoice conversion payload read from the JSON key data.
 */
package o

import com.google.gson.annotations.SerializedName

class CreditCardInvoiceCloudConvert {

    @SerializedName("data")
    lateinit var data: InvoiceConvertData
}
