package o;

import android.content.Context;
import android.view.ViewGroup;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.view.ShortcutItemViewNotLogged;
import br.com.daldadex.pf.ui.view.ShortcutItemViewNotLogged_;

/**
 * The list of the not-logged shortcuts screen: one ShortcutItemViewNotLogged a menu entry. Its generated
 * subclass o.ActivityNameLogger (the bean the screen gets) sets the screen it serves and its context.
 */
public class CardDialogBase extends BaseItemAdapter<Menu, ShortcutItemViewNotLogged> {

    protected Context contextHolder;

    private ShortcutItemViewNotLogged.Listener shortcutListener;

    @Override
    protected ShortcutItemViewNotLogged onCreateItemView(ViewGroup parent, int viewType) {
        ShortcutItemViewNotLogged view = ShortcutItemViewNotLogged_.create(contextHolder);
        view.setListener(shortcutListener);
        return view;
    }

    /** The one told which shortcut was chosen. */
    public void setListener(ShortcutItemViewNotLogged.Listener listener) {
        this.shortcutListener = listener;
    }
}
