/*
 * Holds one card transaction's fields, filled by Gson, and exposes them through the
 * TransactionEntry getters. The date and description come from the JSON keys data_lancamento and
 * descricao_lancamento. The two sign-text getters each pick one of two strings, decoded on every
 * call through PairCipher, by whether the relevant amount is below zero. The decoding routine uses
 * static keys and counters that all instances share.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.model;

import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import support.PairCipher;
import common.TransactionEntry;

public abstract class AbstractTransactionResponse implements Parcelable, TransactionEntry {
    protected Double amount;
    protected String value;
    protected String data;

    @SerializedName("data_lancamento")
    protected String date;

    @SerializedName("descricao_lancamento")
    protected String description;

    @Override
    public Double getAmount() {
        return amount;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public Double getSecondaryAmount() {
        // Always 0.0 here, so getSecondarySignText takes its non-negative branch unless a subclass
        // overrides this getter.
        return 0.0;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getSecondarySignText() {
        // The chosen string is interned, so equal results share the one pooled String instance.
        return getSecondaryAmount() < 0 ? decrypt(new char[]{}, 1 - View.MeasureSpec.getMode(0)).intern() : decrypt(new char[]{}, 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
    }

    @Override
    public String getSignText() {
        // Same two-way choice as the secondary sign, but driven by getSignedAmount instead of
        // getSecondaryAmount.
        return getSignedAmount() < 0 ? decrypt(new char[]{}, 1 - Gravity.getAbsoluteGravity(0, 0)).intern() : decrypt(new char[]{}, 1 - View.MeasureSpec.getSize(0)).intern();
    }

    // Keys handed to the cipher, in call order.
    private static char firstKey = '\udcc2';
    private static char secondKey = '\udbec';
    private static char thirdKey = '\uba58';
    private static char fourthKey = '\u68df';

    // Counters that never influence any result.
    private static int oddCounter = 1;
    private static int evenCounter = 0;

    // Decodes the chars two at a time and keeps the first count of them.
    private static String decrypt(char[] chars, int count) {
        evenCounter = (oddCounter + 21) % 128;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        int length = 0;
        // Each pass reads chars[length] and chars[length + 1], lets PairCipher.decrypt rewrite the
        // pair in place with the four static keys, and copies both chars back to the same
        // positions.
        while (!(length >= chars.length)) {
            pair[0] = chars[length];
            pair[1] = chars[length + 1];
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[length] = pair[0];
            result[length + 1] = pair[1];
            length += 2;
            evenCounter = (oddCounter + 41) % 128;
        }
        return new String(result, 0, count);
    }
}
