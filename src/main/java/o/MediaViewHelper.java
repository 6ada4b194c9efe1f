/*
 * Binds a MediaView to a resolved context, an AdController and VideoOptions built from the view's
 * native ad. The options' setting is applied to the controller only when the options are enabled.
 */
package o;

import android.content.Context;

public class MediaViewHelper {
    private final AdController adController;
    private final VideoOptions builder;
    Context context;
    private boolean initialized = false;
    private final MediaView mediaView;

    public MediaViewHelper(Context context, MediaView mediaView) {
        // The public path builds options from the view's ad and creates a new controller, while
        // the package-private constructor lets both be supplied.
        this(context, mediaView, VideoOptionsFactory.create(context, mediaView.getNativeAd()), new AdController(context));
    }

    MediaViewHelper(Context context, MediaView mediaView, VideoOptions videoOptions, AdController controller) {
        this.context = ContextUtil.resolve(context);
        this.mediaView = mediaView;
        this.adController = controller;
        this.builder = videoOptions;
        // Null or disabled options are accepted and leave the controller unchanged.
        if (videoOptions != null && videoOptions.enabled) {
            controller.applyOption(videoOptions.option);
        }
    }
}
