/*
 * Holds one credit card search result, mapped from JSON by Gson and passable between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same order:
 * five strings, three nested objects each behind an int marker, then the flag string. Changing the
 * order on only one side shifts every later read.
 */
package br.com.daldadex.textvoice.features.cards.creditcard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Private fields are still written and read in the parcel, so a round trip keeps them even though
 * outside code cannot read them.
 */
data class SearchCreditCard(
    @SerializedName("numero_cartao")
    val number: String? = null,
    @SerializedName("nome_cartao")
    val name: String? = null,
    @SerializedName("id_cartao")
    private val id: String? = null,
    @SerializedName("dn")
    val productCode: String? = null,
    @SerializedName("nome_cliente")
    private val clientName: String? = null,
    @SerializedName("fatura_fechada_resumo")
    private val closedInvoiceResume: CreditCardInvoice? = null,
    @SerializedName("fatura_aberta_resumo")
    private val openInvoiceResume: CreditCardInvoice? = null,
    @SerializedName("limite_credito_resumo")
    private val creditCardLimitResume: CreditCardLimitResume? = null,
    @SerializedName("bandeira_cartao")
    val flag: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCreditCard> = object : Parcelable.Creator<SearchCreditCard> {
            override fun createFromParcel(parcel: Parcel): SearchCreditCard {
                // Nullable parcelables are preceded by a presence flag (1 = present, 0 = null)
                return SearchCreditCard(
                    number = parcel.readString(),
                    name = parcel.readString(),
                    id = parcel.readString(),
                    productCode = parcel.readString(),
                    clientName = parcel.readString(),
                    closedInvoiceResume = if (parcel.readInt() != 0) {
                        // The nested creator reads straight from the same parcel, so it must
                        // consume exactly what CreditCardInvoice.writeToParcel wrote or the later
                        // fields misalign.
                        CreditCardInvoice.CREATOR.createFromParcel(parcel)
                    } else null,
                    openInvoiceResume = if (parcel.readInt() != 0) {
                        CreditCardInvoice.CREATOR.createFromParcel(parcel)
                    } else null,
                    creditCardLimitResume = if (parcel.readInt() != 0) {
                        CreditCardLimitResume.CREATOR.createFromParcel(parcel)
                    } else null,
                    flag = parcel.readString()
                )
            }

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<SearchCreditCard?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0, so no file descriptors are reported among the contents.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(number)
            writeString(name)
            writeString(id)
            writeString(productCode)
            writeString(clientName)
            // The non-null check lets the private val smart-cast, so the nested write needs no
            // null-safe call.
            if (closedInvoiceResume!=null) {
                writeInt(1)
                closedInvoiceResume.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (openInvoiceResume!=null) {
                writeInt(1)
                openInvoiceResume.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (creditCardLimitResume!=null) {
                writeInt(1)
                creditCardLimitResume.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Written last to match the read. With all three nested objects null, the parcel holds
            // five strings, then 0, 0, 0, then this string.
            writeString(flag)
        }
    }
}
