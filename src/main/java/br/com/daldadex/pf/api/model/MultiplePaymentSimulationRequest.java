/*
 * Holds the request body for simulating payment of several barcodes at once. It carries a client,
 * a barcode list, payment data and a debit card password, each mapped to its JSON key by Gson.
 * Callers build it with the no-arg constructor and the setters, because the class has no getters.
 * writeToParcel and the private Parcel constructor must keep the same sequence: client, list flag
 * with list, payment, password. CREATOR routes unparceling through that constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import simulation.PaymentData;
import simulation.PaymentSimulationClient;

public class MultiplePaymentSimulationRequest implements Parcelable {
    @SerializedName("cliente")
    private PaymentSimulationClient paymentSimulationClient;

    @SerializedName("codigos_barras")
    private List<MultiplePaymentSimulationBarcode> barcodeList;

    @SerializedName("pagamento")
    private PaymentData payment;

    @SerializedName("senha_cartao_debito")
    private DebitCardPassword debitCardPassword;

    public MultiplePaymentSimulationRequest() { }

    public void setPaymentSimulationClient(PaymentSimulationClient paymentSimulationClient) {
        this.paymentSimulationClient = paymentSimulationClient;
    }

    public void setBarcodeList(List<MultiplePaymentSimulationBarcode> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public void setPayment(PaymentData payment) {
        this.payment = payment;
    }

    public void setDebitCardPassword(DebitCardPassword debitCardPassword) {
        this.debitCardPassword = debitCardPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag ahead of each object so readValue can rebuild it, which
        // means each of these objects must be a type writeValue can marshal, such as Parcelable or
        // Serializable, or the write fails at runtime.
        dest.writeValue(this.paymentSimulationClient);
        // A presence byte keeps null apart from an empty list: null writes 0 and nothing more,
        // while an empty list writes 1 followed by a zero-length list, so each comes back as it
        // was written.
        if (this.barcodeList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.barcodeList);
        }
        dest.writeValue(this.payment);
        dest.writeValue(this.debitCardPassword);
    }

    private MultiplePaymentSimulationRequest(Parcel in) {
        this.paymentSimulationClient = (PaymentSimulationClient) in.readValue(PaymentSimulationClient.class.getClassLoader());
        // Any byte other than 1 leaves the list null, which matches the 0 written for a null list.
        if (in.readByte() == 1) {
            this.barcodeList = new ArrayList<>();
            in.readList(this.barcodeList, MultiplePaymentSimulationBarcode.class.getClassLoader());
        } else {
            this.barcodeList = null;
        }
        this.payment = (PaymentData) in.readValue(PaymentData.class.getClassLoader());
        // Reads must follow the write order exactly; swapping two readValue calls would hand one
        // field's object to another field's cast and throw ClassCastException.
        this.debitCardPassword = (DebitCardPassword) in.readValue(DebitCardPassword.class.getClassLoader());
    }

    public static final Parcelable.Creator<MultiplePaymentSimulationRequest> CREATOR = new Parcelable.Creator<MultiplePaymentSimulationRequest>() {
        @Override
        public MultiplePaymentSimulationRequest createFromParcel(Parcel source) {
            return new MultiplePaymentSimulationRequest(source);
        }

        @Override
        public MultiplePaymentSimulationRequest[] newArray(int size) {
            return new MultiplePaymentSimulationRequest[size];
        }
    };
}
