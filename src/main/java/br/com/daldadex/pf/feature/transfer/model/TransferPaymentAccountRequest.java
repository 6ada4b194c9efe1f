/*
 * Carries the fields sent to request a transfer payment account: product type, status,
 * complementary information and a receipt description. The shown code has setters and no getters,
 * so the values leave this object only through Gson serialization under the annotated keys or
 * through the Parcel. Parcelling writes three strings with the nested complementary information in
 * third place. The constructor reads them back in that same order, so the two methods must change
 * together.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferPaymentAccountRequest implements Parcelable {

    @SerializedName("tipo_produto_transferencia")
    private String productType;
    @SerializedName("status")
    private String status;
    @SerializedName("informacoes_complementares")
    private TransferComplementaryInformation complementaryInfo;
    @SerializedName("descricao_comprovante")
    private String receiptDescription;

    public TransferPaymentAccountRequest() {}

    protected TransferPaymentAccountRequest(Parcel in) {
        productType = in.readString();
        status = in.readString();
        // The complementary information is a nested Parcelable placed between status and the
        // receipt description. Its class loader is needed to rebuild its concrete type.
        complementaryInfo =
                in.readParcelable(TransferComplementaryInformation.class.getClassLoader());
        receiptDescription = in.readString();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReceiptDescription(String receiptDescription) {
        this.receiptDescription = receiptDescription;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setComplementaryInfo(TransferComplementaryInformation complementaryInfo) {
        this.complementaryInfo = complementaryInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productType);
        dest.writeString(status);
        dest.writeParcelable(complementaryInfo, flags);
        dest.writeString(receiptDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferPaymentAccountRequest> CREATOR = new Creator<TransferPaymentAccountRequest>() {
        @Override
        public TransferPaymentAccountRequest createFromParcel(Parcel in) {
            return new TransferPaymentAccountRequest(in);
        }

        @Override
        public TransferPaymentAccountRequest[] newArray(int size) {
            return new TransferPaymentAccountRequest[size];
        }
    };
}
