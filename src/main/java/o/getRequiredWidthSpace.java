/*
 * Abstract adapter that implements getSpaceTop by forwarding to a required getSpaceBottom.
 * GradientDnsDTO passes the formatter through unchanged, while GradientCard0 lets the subclass
 * wrap it and sends the result to the delegate's GradientCard1.
 */
package o;

import java.util.Objects;

public abstract class getRequiredWidthSpace implements getSpaceTop {
    private final getSpaceBottom bottom;

    public getRequiredWidthSpace(getSpaceBottom adobeMediaListener) {
        // A null delegate fails here with NullPointerException rather than at the first forwarded
        // call.
        Objects.requireNonNull(adobeMediaListener, "AdobeTrackListener can't be null!");
        this.bottom = adobeMediaListener;
    }

    @Override
    public void GradientDnsDTO(getValueFormatter formatter) {
        this.bottom.GradientDnsDTO(formatter);
    }

    @Override
    public void GradientCard0(getValueFormatter formatter) {
        this.bottom.GradientCard1(wrap(formatter));
    }

    /**
     * Subclasses supply the formatter that GradientCard0 hands on.
     */
    protected abstract getValueFormatter wrap(getValueFormatter formatter);
}
