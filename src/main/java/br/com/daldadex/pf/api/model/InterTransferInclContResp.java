package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.model.InternationalContact;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import support.GridCipher;

public class InterTransferInclContResp implements Parcelable {

    // Rolling counters; their parity picks the branch taken in each method.
   private static int counter = 1;

    private static char[] alphabet;
    @SerializedName("id_beneficiario")
    private String beneficiaryId;
    @SerializedName("nome_beneficiario")
    private String beneficiaryName;
    @SerializedName("apelido")
    private String nickname;
    @SerializedName("indicador_titularidade")
    private String ownershipIndicator;
    @SerializedName("lista_contas")
    private List<InterTransferIcBenefAccResp> contas;

   private static int stateIndex;

    private static char symbol;

    static {
        initStatics();
        int next = counter + 71;
        stateIndex = next % 128;
    }

    public InterTransferInclContResp() {
        
        this.beneficiaryId = "";
        this.beneficiaryName = "";
        this.nickname = "";
        this.ownershipIndicator = "";
        this.contas = new ArrayList<>();
    }

    protected InterTransferInclContResp(Parcel in) {
        
        this.beneficiaryName = in.readString();
        this.nickname = in.readString();
        this.beneficiaryId = in.readString();
        this.ownershipIndicator = in.readString();
    }

    @Override
    public int describeContents() {
        int next = stateIndex + 81;
        counter = next % 128;
        if (next % 2 == 0) {
            
        }
        int following = stateIndex + 103;
        counter = following % 128;
        if (following % 2 != 0) {
            return 0;
        }
        ((InterTransferInclContResp) null).hashCode();
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int next = stateIndex + 13;
        counter = next % 128;
        if (next % 2 == 0) {
            dest.writeString(this.beneficiaryName);
            dest.writeString(this.nickname);
            dest.writeString(this.beneficiaryId);
            dest.writeString(this.ownershipIndicator);
            dest.readList(this.contas, InterTransferIcBenefAccResp.class.getClassLoader());
            int trap = 31 / 0;
        } else {
            dest.writeString(this.beneficiaryName);
            dest.writeString(this.nickname);
            dest.writeString(this.beneficiaryId);
            dest.writeString(this.ownershipIndicator);
            dest.readList(this.contas, InterTransferIcBenefAccResp.class.getClassLoader());
        }
    }

    public static final Parcelable.Creator<InterTransferInclContResp> CREATOR = new Parcelable.Creator<InterTransferInclContResp>() {
        @Override
        public InterTransferInclContResp createFromParcel(Parcel source) {
            return new InterTransferInclContResp(source);
        }

        @Override
        public InterTransferInclContResp[] newArray(int size) {
            return new InterTransferInclContResp[size];
        }
    };

    public String getBeneficiaryId() {
        int next = counter + 69;
        stateIndex = next % 128;
        String result = this.beneficiaryId;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public String getBeneficiaryName() {
        int next = stateIndex + 47;
        counter = next % 128;
        String str = this.beneficiaryName;
        if (next % 2 == 0) {
            ((InterTransferInclContResp) null).hashCode();
        }
        int following = counter + 111;
        stateIndex = following % 128;
        return str;
    }

    public String getNickname() {
        int next = counter + 15;
        stateIndex = next % 128;
        String result = this.nickname;
        int following = counter + 55;
        stateIndex = following % 128;
        return result;
    }

    public String getOwnershipIndicator() {
        int next = counter + 73;
        stateIndex = next % 128;
        String result = this.ownershipIndicator;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public InternationalContact toInternationalContact() {
        InternationalContact contact = new InternationalContact();
        InterTransferBeneficiaryContact benefContact = new InterTransferBeneficiaryContact();
        benefContact.setBeneficiaryId(this.getBeneficiaryId());
        benefContact.setBeneficiaryName(this.getBeneficiaryName());
        benefContact.setIsFavorite(decode(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 0x10), ((byte)(TextUtils.indexOf("", "", 0x0) + 0x5b)), new char[]{}).intern());
        benefContact.setNickname(this.getNickname());
        benefContact.setOwnershipIndicator(this.getOwnershipIndicator());
        contact.setContact(benefContact);
        int next = counter + 107;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return contact;
        }
        int trap = 93 / 0;
        return contact;
    }

    // Decodes a protected string: characters are taken in pairs and mapped through the key table.
    private static String decode(int length, byte offset, char[] input) {
        char[] table;
        char[] output;
        char key;
        int tick = stateIndex + 15;
        counter = tick % 128;
        if (tick % 2 == 0) {
            table = alphabet;
            key = symbol;
            output = new char[length];
            if (length >>> 4 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        } else {
            table = alphabet;
            key = symbol;
            output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        }
        if (length > 1) {
            int pos = 0;
            while (pos < length) {
                int step = counter + 115;
                stateIndex = step % 128;
                boolean odd = step % 2 != 0;
                char first = input[pos];
                char second = odd ? input[pos] : input[pos + 1];
                if (first == second) {
                    int inner = counter + 3;
                    stateIndex = inner % 128;
                    output[pos] = (char) (first - offset);
                    output[pos + 1] = (char) (second - offset);
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int inner = stateIndex + 23;
                            counter = inner % 128;
                            int nextFirstColumn = GridCipher.shift(firstColumn, key);
                            int nextSecondColumn = GridCipher.shift(secondColumn, key);
                            int firstCell = GridCipher.cellIndex(firstRow, nextFirstColumn, key);
                            int secondCell = GridCipher.cellIndex(secondRow, nextSecondColumn, key);
                            output[pos] = table[firstCell];
                            output[pos + 1] = table[secondCell];
                        } else {
                            int firstCell = GridCipher.cellIndex(firstRow, secondColumn, key);
                            int secondCell = GridCipher.cellIndex(secondRow, firstColumn, key);
                            output[pos] = table[firstCell];
                            output[pos + 1] = table[secondCell];
                        }
                    } else {
                        int nextFirstRow = GridCipher.shift(firstRow, key);
                        int nextSecondRow = GridCipher.shift(secondRow, key);
                        int firstCell = GridCipher.cellIndex(nextFirstRow, firstColumn, key);
                        int secondCell = GridCipher.cellIndex(nextSecondRow, secondColumn, key);
                        output[pos] = table[firstCell];
                        output[pos + 1] = table[secondCell];
                    }
                }
                pos += 2;
                int after = counter + 45;
                stateIndex = after % 128;
            }
        }
        return new String(output);
    }

    static void initStatics() {
        alphabet = new char[]{

        };
        symbol = '\u0003';

    }
}
