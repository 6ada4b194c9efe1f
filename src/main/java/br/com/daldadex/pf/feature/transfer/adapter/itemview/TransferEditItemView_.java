/*
 * Builds a TransferEditItemView from R.layout.view_transfer_edit. Constructors register with a
 * private OnViewChangedNotifier and load unselectedColor. The first onFinishInflate inflates the
 * layout and triggers onViewChanged, which stores the icons, title, content and toggle views and
 * makes a tap on the toggle view call toggleMode. build hands back an instance that has gone
 * through that sequence.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import o.ViewListeners;
import androidx.core.content.ContextCompat;

public final class TransferEditItemView_
        extends TransferEditItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Later onFinishInflate calls skip inflation, so the toggle listener and child views are not
     * set up twice.
     */
    private boolean initialized_ = false;

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public TransferEditItemView_(Context context) {
        super(context);
        initColors();
    }

    public TransferEditItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public TransferEditItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColors();
    }

    // Registers this view for onViewChanged and resolves its colors.
    private void initColors() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded before inflation, so updateViews can use it as soon as the first bind or toggle
        // runs.
        unselectedColor = ContextCompat.getColor(getContext(), R.color.gray_575757);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.view_transfer_edit, this);
            viewNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static TransferEditItemView build(Context context) {
        TransferEditItemView_ instance = new TransferEditItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        editIcon = ((ImageView) finder.internalFindViewById(R.id.edit_icon));
        selectionIcon = ((ImageView) finder.internalFindViewById(R.id.selection_icon));
        titleText = ((TextView) finder.internalFindViewById(R.id.title_text_11));
        contentView = ((ViewGroup) finder.internalFindViewById(R.id.content_view));
        toggleView = ((ViewGroup) finder.internalFindViewById(R.id.toggle_view));
        // With no toggle_view in the layout, no click handler exists, and the mode changes only
        // through a direct toggleMode call.
        if (toggleView!= null) {
            ViewListeners.setOnClickListener(toggleView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleMode();
                }
            });
        }
    }

}
