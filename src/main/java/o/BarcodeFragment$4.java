/*
 * Runnable that acts only while the fragment is attached and visible. It smooth-scrolls the
 * fragment's cancel view down to the content view's bottom edge, then schedules a DelayedTask on
 * the content view 200 ms later.
 */
package o;

class BarcodeFragment$4 implements Runnable {
    final BarcodeFragment barcodeFragment;

    BarcodeFragment$4(BarcodeFragment fragment) {
        this.barcodeFragment = fragment;
    }

    @Override
    public void run() {
        if (this.barcodeFragment.isAdded() && this.barcodeFragment.isVisible()) {
            this.barcodeFragment.cancel.smoothScrollTo(0, this.barcodeFragment.contentView.getBottom());
            this.barcodeFragment.contentView.postDelayed(this.barcodeFragment.new DelayedTask(), 200);
        }
    }
}
