/*
 * Builds a TransferAccountItemView from R.layout.view_transfer_account. Constructors register with
 * a private OnViewChangedNotifier and resolve three colors from resources into inherited fields,
 * so the colors are ready before any binding. onFinishInflate inflates the layout once and
 * triggers onViewChanged. That callback stores the account layout and its two text views and
 * routes clicks on the account layout to onAccountClick. build returns an instance that has
 * already gone through that sequence.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import o.ViewListeners;
import androidx.core.content.ContextCompat;

public final class TransferAccountItemView_
        extends TransferAccountItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that any later call, for example after build has already
     * run it, skips inflation and the view lookup.
     */
    private boolean inflated_ = false;

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public TransferAccountItemView_(Context context) {
        super(context);
        initColors();
    }

    public TransferAccountItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public TransferAccountItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColors();
    }

    // Registers this view for onViewChanged and resolves its colors.
    private void initColors() {
        // Colors are read between swapping the notifier in and restoring the previous one.
        // ContextCompat.getColor needs only the Context, so the colors do not depend on inflation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lightGrayColor = ContextCompat.getColor(getContext(), R.color.gray_D2D2D2);
        highlightColor = ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_highlight_color);
        textColor = ContextCompat.getColor(getContext(), R.color.transfer_account_item_view_text_color);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated_) {
            inflated_ = true;
            inflate(getContext(), R.layout.view_transfer_account, this);
            viewNotifier_.notifyViewChanged(this);
        }
        // super.onFinishInflate runs on every call; on the first call the children already exist
        // by then.
        super.onFinishInflate();
    }

    public static TransferAccountItemView build(Context context) {
        TransferAccountItemView_ instance = new TransferAccountItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        accountLayout = ((LinearLayout) finder.internalFindViewById(R.id.account_layout));
        titleTextView = ((TypefacedTextView) finder.internalFindViewById(R.id.title_text_view_4));
        subtitleTextView = ((TypefacedTextView) finder.internalFindViewById(R.id.subtitle_text_view));
        // A layout without R.id.account_layout leaves the field null, and no click handler is
        // attached instead of failing.
        if (accountLayout!= null) {
            ViewListeners.setOnClickListener(accountLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAccountClick();
                }
            });
        }
    }

}
