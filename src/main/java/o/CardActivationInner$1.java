/*
 * Builds one barcode tracker per detected barcode for a MultiProcessor, each an
 * EffectuationRequest bound to the same setTokenization object.
 */
package o;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class CardActivationInner$1 implements MultiProcessor.Factory<Barcode> {
    private setTokenization tokenization;

    public CardActivationInner$1(setTokenization request) {
        this.tokenization = request;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The barcode is not used; every tracker shares the tokenization passed to the
        // constructor.
        return new EffectuationRequest(this.tokenization);
    }
}
