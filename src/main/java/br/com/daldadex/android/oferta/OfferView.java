package br.com.daldadex.android.oferta;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import common.BannerOfferRenderer;
import common.ContentCallback;
import o.DimensionUtils;
import common.ItemsCallback;
import common.ItemsRenderer;
import common.OfferCallback;
import common.OfferItem;
import common.R;
import common.TextOfferRenderer;
import common.VideoCallback;
import common.VideoOfferRenderer;

/**
 * <p>
 * Container view for CRM offers. Offers are represented by {@link OfferItem} and their type is defined via
 * {@link OfferItem.Type}. The left and right padding of the rendered sub views can be set through XML attributes.
 * </p>
 *
 */
public class OfferView extends LinearLayout {

    /** The context from this view. Used internally to render items. */
    private Context viewContext;

    /** Defines padding attributes for sub views. Used while building views from XML definitions. */
    private int leftPadding;

    /** Defines padding attributes for sub views. Used while building views from XML definitions. */
    private int rightPadding;

    /** Represents if a video should play if present upon {@link #show(OfferItem, OfferCallback, boolean, FragmentManager)}. */
    private boolean autoPlay = false;

    public OfferView(Context context) {
        super(context);
        viewContext = context;
    }

    /**
     * Only this constructor reads the XML padding attributes. The other two constructors leave
     * leftPadding and rightPadding at 0.
     */
    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;

        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.OfferView, 0, 0);

        try {
            // A missing attribute falls back to 14dp, converted to pixels for this context's
            // density.
            leftPadding = styledAttributes.getDimensionPixelSize(
                    R.styleable.OfferView_left,
                    (int) DimensionUtils.dpToPixels(14, context));

            rightPadding = styledAttributes.getDimensionPixelSize(
                    R.styleable.OfferView_right,
                    (int) DimensionUtils.dpToPixels(14, context));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading a dimension
            // throws.
            styledAttributes.recycle();
        }
    }

    /**
     * Padding stays 0 here even when attrs carries left or right values.
     */
    public OfferView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        viewContext = context;
    }

    /**
     * <p>
     *     Renders the given offer, passing the user's interactions to the callback.
     * </p>
     * @param item The offer itself.
     * @param callback Receives the user's interactions with this view.
     * @param autoPlay If <code>true</code> and the {@link OfferItem.Type#VIDEO} type is being passed, video will start to play automatically.
     */
    public void show(OfferItem item, OfferCallback callback, boolean autoPlay, FragmentManager fm) {
        // Stored in the field, so the flag also applies to later calls of the three-argument show.
        this.autoPlay = autoPlay;
        show(item,callback,fm);
    }

    /**
     * Renders the given offer according to its type. Invalid or missing offers are only logged.
     */
    public void show(OfferItem item, OfferCallback callback, FragmentManager fm) {
        // A null item is only logged. Nothing is rendered and no exception is raised.
        if(null == item) {
            Log.e("FRAMEWORK_CRM", getResources().getString(R.string.offer_view_message_invalid_obj_null));
        } else {

            if(!item.isValid()){
                Log.e("FRAMEWORK_CRM",getResources().getString(R.string.offer_view_message_invalid_obj));
                return;
            }

            // Each type casts the callback to the interface its renderer needs. A callback that
            // doesn't implement it throws ClassCastException, while a null callback passes the
            // cast.
            switch (item.getType()) {
                case TEXT:
                    TextOfferRenderer.render(this, viewContext, item, (ContentCallback) callback, autoPlay, leftPadding, rightPadding);
                    break;

                case BANNER:
                    BannerOfferRenderer.render(this, viewContext, item, (ContentCallback) callback, autoPlay, leftPadding, rightPadding);
                    break;

                case VIDEO:
                    // Video is the only type that needs a VideoCallback and the FragmentManager.
                    // fm is ignored for the other types.
                    VideoOfferRenderer.render(this, viewContext, item, (VideoCallback) callback, autoPlay, fm, leftPadding, rightPadding);
                    break;
                default:
                    Log.e("FRAMEWORK_CRM", getResources().getString(R.string.offer_view_message_invalid_obj_type));
                    break;
            }
        }
    }

    /**
     * Renders the whole set at once. autoPlay is not passed, and the callback must be an
     * ItemsCallback or the cast throws.
     */
    public void setItems(SparseArray<OfferItem> items, OfferCallback callback){
        if(null == items) {
            Log.e("FRAMEWORK_CRM", getResources().getString(R.string.offer_view_message_invalid_obj_null));
        } else {
            ItemsRenderer.render(this, viewContext, items, (ItemsCallback) callback, leftPadding, rightPadding);
        }
    }

}
