/*
 * One JSON-mapped shape for every kind of investment list entry. Gson fills whichever fields the
 * reply carries and leaves the rest null or 0.0. These range from plain savings (name, code,
 * balance) and stock balances to product and profitability data. Subclasses such as
 * InvestmentSavingBase and InvestmentSocialSecurityBase reuse the protected fields and parcel only
 * their own subset. This class's writeToParcel and Parcel constructor handle all thirteen fields
 * and must list them in the same order. That order differs from the declaration order around
 * productName.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvestmentsListItemBase implements Parcelable {

    /**
     * Private, unlike the other fields, so subclasses can reach it only through getType.
     */
    @SerializedName("tipo")
    private String mType;
    @SerializedName("nome")
    protected String name;
    @SerializedName("codigo")
    protected String code;
    @SerializedName("saldo")
    protected double balance;
    // stock exchange
    @SerializedName("saldo_acoes")
    protected double actionsBalance;
    @SerializedName("codigo_produto")
    protected String productCode;
    @SerializedName("numero_plano")
    protected String planNumber;
    @SerializedName("nome_produto")
    protected String productName;
    @SerializedName("saldo_total")
    protected double totalBalance;
    @SerializedName("sinal_rentabilidade_mes")
    protected String monthProfitabilitySign;
    @SerializedName("rentabilidade_mes")
    protected double monthProfitability;
    @SerializedName("sinal_rentabilidade_ano")
    protected String yearProfitabilitySign;
    @SerializedName("rentabilidade_ano")
    protected double yearProfitability;


    /**
     * Package-private; subclasses in this package call it implicitly through super().
     */
    InvestmentsListItemBase(){}

    public String getType(){
        return mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeDouble(balance);
        // productName is written after balance and before actionsBalance, not in declaration
        // order. The Parcel constructor reads it at the same point. Moving it on only one side
        // would misalign every later field.
        dest.writeString(productName);
        dest.writeDouble(actionsBalance);
        dest.writeString(productCode);
        dest.writeString(planNumber);
        dest.writeDouble(totalBalance);
        dest.writeString(monthProfitabilitySign);
        dest.writeDouble(monthProfitability);
        dest.writeString(yearProfitabilitySign);
        dest.writeDouble(yearProfitability);
    }

    public static final Creator<InvestmentsListItemBase> CREATOR =
            new Creator<InvestmentsListItemBase>() {
            @Override
            public InvestmentsListItemBase createFromParcel(Parcel in) {
                return new InvestmentsListItemBase(in);
            }

            @Override
            public InvestmentsListItemBase[] newArray(int size) {
                return new InvestmentsListItemBase[size];
            }
        };

    protected InvestmentsListItemBase(Parcel in) {
        mType = in.readString();
        name = in.readString();
        code = in.readString();
        balance = in.readDouble();
        productName = in.readString();
        actionsBalance = in.readDouble();
        productCode = in.readString();
        planNumber = in.readString();
        totalBalance = in.readDouble();
        monthProfitabilitySign = in.readString();
        monthProfitability = in.readDouble();
        yearProfitabilitySign = in.readString();
        yearProfitability = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
