/*
 * Gson request body sent under the keys given by SerializedName. Callers fill it through the
 * setters, and the fields themselves stay private.
 */
package support

import com.google.gson.annotations.SerializedName

class TransactionsRequest() {

    /**
     * Defaults to null, so Gson's default settings omit the "transacoes" key until setTransactions
     * is called.
     */
    @SerializedName("transacoes")
    @JvmField
    var animation: Transactions? = null

    /**
     * The string fields start as empty strings, so any field never set is still sent as an empty
     * value.
     */
    @SerializedName("contact_id")
    private var contactId: String = ""

    @SerializedName("tenant_id")
    private var tenantId: String = ""

    @SerializedName("hash_id")
    private var hashId: String = ""

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("ip")
    private var ip: String = ""

    fun setTransactions(transactions: Transactions) {
        this.animation = transactions
    }

    fun setContactId(contactId: String) {
        this.contactId = contactId
    }

    fun setTenantId(tenantId: String) {
        this.tenantId = tenantId
    }

    fun setHashId(hashId: String) {
        this.hashId = hashId
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setIp(ip: String) {
        this.ip = ip
    }

}
