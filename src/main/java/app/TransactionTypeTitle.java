/*
 * Wraps one TransactionTitleData, which Gson maps to and from the JSON key "data".
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TransactionTypeTitle {
    @SerializedName("data")
    TransactionTitleData data;

    public TransactionTypeTitle(TransactionTitleData data) {
        this.data = data;
    }
}
