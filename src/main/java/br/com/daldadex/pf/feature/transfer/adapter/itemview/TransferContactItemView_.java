/*
 * Builds a TransferContactItemView from R.layout.view_transfer_contact, a contact row with a photo
 * area, title, amount, subtitle and two floating action areas. Constructors register with a
 * private OnViewChangedNotifier and resolve five colors into inherited fields. The first
 * onFinishInflate inflates the layout and triggers onViewChanged. That callback stores twelve
 * child views and wires clicks on the photo image and on the photo layout to separate handlers.
 * build returns an instance that has already gone through that sequence, for creation from code.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.daldadex.pf.ui.view.custom.CircleTextIndicatorView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import o.ViewListeners;
import androidx.core.content.ContextCompat;

public final class TransferContactItemView_
        extends TransferContactItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation and view lookup happen once, even when onFinishInflate is called again.
     */
    private boolean inflated_ = false;

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public TransferContactItemView_(Context context) {
        super(context);
        initColors();
    }

    public TransferContactItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public TransferContactItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColors();
    }

    // Registers this view for onViewChanged and resolves its colors.
    private void initColors() {
        // Registration must happen while viewNotifier_ is the current notifier, so that
        // notifyViewChanged on it later reaches this instance. The previous notifier is restored
        // at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lightGrayColor = ContextCompat.getColor(getContext(), R.color.gray_D2D2D2);
        darkGrayColor = ContextCompat.getColor(getContext(), R.color.gray_575757);
        highlightColor = ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_highlight_color);
        paleGrayColor = ContextCompat.getColor(getContext(), R.color.gray_F2F2F2);
        whiteColor = ContextCompat.getColor(getContext(), R.color.white_ffffff);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated_) {
            inflated_ = true;
            inflate(getContext(), R.layout.view_transfer_contact, this);
            viewNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static TransferContactItemView build(Context context) {
        TransferContactItemView_ instance = new TransferContactItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        photoLayout = ((ViewGroup) finder.internalFindViewById(R.id.photo_layout));
        photoTextView = ((CircleTextIndicatorView) finder.internalFindViewById(R.id.photo_text_view));
        photoImageView = ((ImageView) finder.internalFindViewById(R.id.photo_image_view));
        titleTextView = ((TypefacedTextView) finder.internalFindViewById(R.id.title_text_view_5));
        amountTextView = ((TypefacedTextView) finder.internalFindViewById(R.id.amount_text_view));
        subtitleTextView = ((TypefacedTextView) finder.internalFindViewById(R.id.subtitle_text_view_2));
        // Stored as a plain View, so unlike its neighbours it needs no cast.
        fabHighlight = finder.internalFindViewById(R.id.fab_highlight);
        fabLayout = ((ViewGroup) finder.internalFindViewById(R.id.fab_layout));
        fabProgressBarView = ((ProgressBarView) finder.internalFindViewById(R.id.fab_progress_bar_view));
        fabImageView = ((ImageView) finder.internalFindViewById(R.id.fab_image_view));
        secondFabLayout = ((ViewGroup) finder.internalFindViewById(R.id.second_fab_layout));
        secondFabImageView = ((ImageView) finder.internalFindViewById(R.id.second_fab_image_view));
        // Each listener is attached only when its view exists in the layout; a missing id leaves
        // the field null with no handler. A tap on the image calls onPhotoImageClick, and a tap on
        // the layout calls onPhotoLayoutClick.
        if (photoImageView!= null) {
            ViewListeners.setOnClickListener(photoImageView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPhotoImageClick();
                }
            });
        }
        if       (photoLayout!= null) {
            ViewListeners.setOnClickListener(photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPhotoLayoutClick();
                }
            });
        }
    }

}
