package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import o.ClickableViewHolder;

/**
 * One shortcut of the not-logged shortcuts screen: the menu entry's icon and title. Its generated subclass
 * ShortcutItemViewNotLogged_ inflates the layout and binds the views; a tap hands the entry to the listener.
 */
public class ShortcutItemViewNotLogged extends RelativeLayout implements ClickableViewHolder.Binder<Menu> {

    /** Told which shortcut was chosen. */
    public interface Listener {
        void onMenuSelected(Menu menu);
    }

    protected TypefacedTextView labelView;
    protected TextIconView iconView;
    protected FrameLayout containerLayout;

    private Menu menu;
    private Listener listener;

    public ShortcutItemViewNotLogged(Context context) {
        super(context);
    }

    public ShortcutItemViewNotLogged(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutItemViewNotLogged(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Menu menu) {
        this.menu = menu;
        labelView.setText(menu.getName());
        iconView.setText(menu.getIcon());
        containerLayout.setContentDescription(menu.getName());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    void onShortcutClick() {
        if (listener != null && menu != null) {
            listener.onMenuSelected(menu);
        }
    }
}
