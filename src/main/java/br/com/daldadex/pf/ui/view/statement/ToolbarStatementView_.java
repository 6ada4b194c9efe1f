package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import support.ViewListeners;

public final class ToolbarStatementView_ extends ToolbarStatementView implements ViewFinder, ViewChangeListener {
    private final ViewChangeNotifier holder = new ViewChangeNotifier();
    private boolean inflated = false;

    public ToolbarStatementView_(Context context) {
        super(context);
        init();
    }

    public ToolbarStatementView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onFinishInflate() {
        if ((!this.inflated)) {
            this.inflated = true;
            inflate(getContext(), 2131626725, this);
            this.holder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.holder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.title = (TextView) hasViews.internalFindViewById(2131438877);
        this.toolbar = (Toolbar) hasViews.internalFindViewById(2131439966);
        this.icon = (ImageView) hasViews.internalFindViewById(2131432773);
        View view = hasViews.internalFindViewById(2131432662);
        if ((view != null)) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToolbarStatementView_.this.onSecondaryClicked();
                }
            });
        }
        if (this.icon != null) {
            ViewListeners.setOnClickListener(this.icon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToolbarStatementView_.this.onPrimaryClicked();
                }
            });
        }
    }
}
