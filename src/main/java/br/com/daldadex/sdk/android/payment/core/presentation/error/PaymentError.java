package br.com.daldadex.sdk.android.payment.core.presentation.error;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;

/**
 * What the payment SDK's error screen (PaymentErrorActivity/PaymentErrorFragment) shows: title, description,
 * retry button and count, bottom button, and the look (image, background, sizes; 0 = the screen's default).
 * Built with PaymentError.Builder from the OperationError that failed.
 */
public class PaymentError implements Parcelable {
    private int titleRes;
    private int titleColorRes;
    private int titleSizeDimen;
    private int titleContentDescriptionRes;
    private String descriptionStr;
    private int descriptionSizeDimen;
    private boolean retryEnabled = true;
    private int retryTextRes;
    private int retriesCount;
    private String buttonOnTheBottomText;
    private boolean invalidWallet;
    private boolean cardNotAssociatedError;
    private int imageResourseRes;
    private int imageBackgroundRes;
    private int imagePaddingTopPx;
    private int imagePaddingBottomPx;
    private int backgroundRes;
    private int extraSpacingPx;

    private PaymentError() {
    }

    protected PaymentError(Parcel in) {
        titleRes = in.readInt();
        titleColorRes = in.readInt();
        titleSizeDimen = in.readInt();
        titleContentDescriptionRes = in.readInt();
        descriptionStr = in.readString();
        descriptionSizeDimen = in.readInt();
        retryEnabled = in.readByte() != 0;
        retryTextRes = in.readInt();
        retriesCount = in.readInt();
        buttonOnTheBottomText = in.readString();
        invalidWallet = in.readByte() != 0;
        cardNotAssociatedError = in.readByte() != 0;
        imageResourseRes = in.readInt();
        imageBackgroundRes = in.readInt();
        imagePaddingTopPx = in.readInt();
        imagePaddingBottomPx = in.readInt();
        backgroundRes = in.readInt();
        extraSpacingPx = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleRes);
        dest.writeInt(titleColorRes);
        dest.writeInt(titleSizeDimen);
        dest.writeInt(titleContentDescriptionRes);
        dest.writeString(descriptionStr);
        dest.writeInt(descriptionSizeDimen);
        dest.writeByte((byte) (retryEnabled ? 1 : 0));
        dest.writeInt(retryTextRes);
        dest.writeInt(retriesCount);
        dest.writeString(buttonOnTheBottomText);
        dest.writeByte((byte) (invalidWallet ? 1 : 0));
        dest.writeByte((byte) (cardNotAssociatedError ? 1 : 0));
        dest.writeInt(imageResourseRes);
        dest.writeInt(imageBackgroundRes);
        dest.writeInt(imagePaddingTopPx);
        dest.writeInt(imagePaddingBottomPx);
        dest.writeInt(backgroundRes);
        dest.writeInt(extraSpacingPx);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentError> CREATOR = new Creator<PaymentError>() {
        @Override
        public PaymentError createFromParcel(Parcel in) {
            return new PaymentError(in);
        }

        @Override
        public PaymentError[] newArray(int size) {
            return new PaymentError[size];
        }
    };

    public int getTitleRes() { return titleRes; }

    public int getTitleColorRes() { return titleColorRes; }

    public int getTitleSizeDimen() { return titleSizeDimen; }

    public int getTitleContentDescriptionRes() { return titleContentDescriptionRes; }

    public String getDescriptionStr() { return descriptionStr; }

    public int getDescriptionSizeDimen() { return descriptionSizeDimen; }

    public boolean isRetryEnabled() { return retryEnabled; }

    public int getRetryTextRes() { return retryTextRes; }

    public int getRetriesCount() { return retriesCount; }

    public String getButtonOnTheBottomText() { return buttonOnTheBottomText; }

    public boolean isInvalidWallet() { return invalidWallet; }

    public boolean isCardNotAssociatedError() { return cardNotAssociatedError; }

    public int getImageResourseRes() { return imageResourseRes; }

    public int getImageBackgroundRes() { return imageBackgroundRes; }

    public int getImagePaddingTopPx() { return imagePaddingTopPx; }

    public int getImagePaddingBottomPx() { return imagePaddingBottomPx; }

    public int getBackgroundRes() { return backgroundRes; }

    public int getExtraSpacingPx() { return extraSpacingPx; }

    public static class Builder {
        private final PaymentError error = new PaymentError();

        /** Starts from the failed operation: its message is the description. */
        public Builder(OperationError operationError) {
            if (operationError != null) {
                error.descriptionStr = operationError.getErrorMessage();
            }
        }

        public Builder titleRes(int titleRes) {
            error.titleRes = titleRes;
            return this;
        }

        public Builder descriptionStr(String description) {
            error.descriptionStr = description;
            return this;
        }

        public Builder retryEnabled(boolean retryEnabled) {
            error.retryEnabled = retryEnabled;
            return this;
        }

        public Builder retryTextRes(int retryTextRes) {
            error.retryTextRes = retryTextRes;
            return this;
        }

        public Builder retriesCount(int retriesCount) {
            error.retriesCount = retriesCount;
            return this;
        }

        public Builder buttonOnTheBottomText(String text) {
            error.buttonOnTheBottomText = text;
            return this;
        }

        public Builder invalidWallet(boolean invalidWallet) {
            error.invalidWallet = invalidWallet;
            return this;
        }

        public Builder extraSpacingPx(int extraSpacingPx) {
            error.extraSpacingPx = extraSpacingPx;
            return this;
        }

        /** The screen's default look: no image, background or size of its own (0 each). */
        public Builder defaultLayoult(Resources resources) {
            error.titleColorRes = 0;
            error.titleSizeDimen = 0;
            error.descriptionSizeDimen = 0;
            error.imageResourseRes = 0;
            error.imageBackgroundRes = 0;
            error.imagePaddingTopPx = 0;
            error.imagePaddingBottomPx = 0;
            error.backgroundRes = 0;
            return this;
        }

        public PaymentError build() {
            return error;
        }
    }
}
