/*
 * Adapts an androidx CancellationSignal to QrCodeDataModel, so code that holds the signal from
 * getQueue sees cancellations made through cancel.
 */
package o;

import androidx.core.os.CancellationSignal;

public class QrCodeDynamicPayer implements QrCodeDataModel {

    private final CancellationSignal queue = new CancellationSignal();

    public CancellationSignal getQueue() {
        return queue;
    }

    @Override
    public void cancel() {
        this.queue.cancel();
    }

}
