/*
 * Holds the details of one transfer operation and writes them to a parcel in a fixed order:
 * strings, a double, a boolean flag and a nullable list of warnings. The creator rebuilds the
 * object by reading that same sequence, so the writer and the reader must change together.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ConfirmOperationModel(
        val typeTransfer: String = "",
        val moneyBrazil: String = "",
        val password: String = "",
        val value: Double = 0.0,
        val date: String = "",
        val message: String? = "",
        val messageReceipt: String = "",
        val idDictKey: String = "",
        val idTransfer: String = "",
        val authenticationDigital: String = "",
        val recurrence: String = "",
        val sameTitularity: Boolean = false,
        val warnings: List<ConfirmWarningsModel>? = ArrayList(),
        val codeReceipt: String = "",
        val typeOperation: String = "",
        val situationOperation: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeTransfer)
        out.writeString(moneyBrazil)
        out.writeString(password)
        out.writeDouble(value)
        out.writeString(date)
        // message is the only nullable String, and the reader takes it without !!, so a null
        // message comes back as null.
        out.writeString(message)
        out.writeString(messageReceipt)
        out.writeString(idDictKey)
        out.writeString(idTransfer)
        out.writeString(authenticationDigital)
        out.writeString(recurrence)
        // The Boolean is written as int 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (sameTitularity) 1 else 0)
        // A null list writes only a 0 flag. Otherwise it writes flag 1, the count and then each
        // warning, so two warnings give 1, 2, warning, warning.
        if (warnings == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(warnings.size)
            for (warning: ConfirmWarningsModel in warnings) warning.writeToParcel(out, flags)
        }
        out.writeString(codeReceipt)
        out.writeString(typeOperation)
        out.writeString(situationOperation)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmOperationModel> {
        /**
         * Each non-null String read is asserted with !!, so reading null where writeToParcel wrote
         * a String throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ConfirmOperationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                (if (parcel.readInt() != 0) ArrayList<ConfirmWarningsModel>().apply {
                    // An empty list is written as flag 1 and count 0, so it reads back as an empty
                    // list rather than null.
                    val size = parcel.readInt()
                    for (i in 0 until size) add(ConfirmWarningsModel.CREATOR.createFromParcel(parcel))
                }
                else null),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmOperationModel>(size)
    }
}
