/*
 * An Android RelativeLayout that shows a second level of menu entries under a header and above a
 * list, and registers itself with a MenuNavigator as that navigator's host. The header, list and
 * navigator fields are not set here. The MenuSecondLevelView_ subclass fills them in after its
 * layout is inflated, so setMenus works only after that binding. setMenus stores the menus and
 * card views and titles the header. It then compares the route against decoded constants to log an
 * analytics event or request a permission, and finally wires up the navigator and the session
 * helper.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Menu;

import java.util.List;

import o.NavigationCategory;
import o.AnalyticsTracker;
import o.MenuNavigator;
import o.SessionHelper;
import o.PermissionHelper;

public class MenuSecondLevelView extends RelativeLayout implements MenuNavigator.Host {

    public interface Listener {

       void onPrimaryAction();

       void onSecondaryAction();

    }

    /**
     * Lookup table read by decode: each input element, moved by the shift, is used as an index
     * into it.
     */
    private static char[] charTable = {};

    /**
     * useBytes selects the byte-array path in decode; only when it is false does useChars choose
     * between the char and int arrays.
     */
    private static boolean useChars = true;

    private static boolean useBytes = true;

    /**
     * Subtracted from every character taken from the table before it is written out.
     */
    private static int charOffset = 50;

    RecyclerView recyclerView;

    MenuNavigator navigator;

    DashMenuHeaderView headerView;

    private List<Menu> menus;

    private Listener listener;

    private List<View> cardViews;

    /**
     * Passed to the navigator inside setMenus, so setOpenWebViewWithAcitivity has effect only if
     * it is called before setMenus.
     */
    private boolean openWebView = false;

    public MenuSecondLevelView(Context context) {
        super(context);
    }

    public MenuSecondLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuSecondLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMenus(List<Menu> menus, String routeOfNavigator, List<View> cardViews) {
        this.menus = menus;
        this.cardViews = cardViews;
        setDashMenuHeaderViewTitle(routeOfNavigator);
        // equals is called on the decoded string, so a null route simply fails to match and no
        // event is tracked.
        if (decode(new byte[]{}, null, null, 126 - TextUtils.lastIndexOf("", '0')).intern().equals(routeOfNavigator)) {
            AnalyticsTracker.INSTANCE.track(NavigationCategory.EXCHANGE_HOME);
        }
        checkTitle(routeOfNavigator);
        navigator.setMenuHost(this);
        // The open-web-view flag is read here, when setMenus runs, and is not passed to the
        // navigator again afterwards.
        navigator.setOpenWebView(openWebView);
        SessionHelper.setMenuModel(getHeaderView().model);
        SessionHelper.addButton(getButtonView());
    }

    private void checkTitle(String routeOfNavigator) {
        if (routeOfNavigator != null && decode(new byte[]{}, null, null, View.getDefaultSize(0, 0) + 127).intern().equals(routeOfNavigator)){
            PermissionHelper.INSTANCE.request(getContext());
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setDashMenuHeaderViewTitle(String title) {

        headerView.setHeaderText(title);
    }

    @Override
    public String getHeaderText() {
        return headerView.getHeaderText();
    }

    @Override
    public void setDashMenuHeaderViewListener(DashMenuHeaderView.Listener listener) {

        headerView.setListener(listener);
    }

    @Override
    public List<Menu> getMenus() {
        return menus;
    }

    @Override
    public Listener getListener() {
        return listener;
    }

    @Override
    public RecyclerView getRecyclerView() {


        return recyclerView;
    }

    public void refresh() {
        navigator.refresh();
    }

    @Override
    public void refreshIfConnected() {
        // Re-adds the header button only when the session reports a connection; otherwise nothing
        // happens.
        if (SessionHelper.isConnected(getContext()))
            SessionHelper.addButton(getButtonView());
    }

    public View getButtonView(){


        return headerView.buttonView;
    }

    @Override
    public void setCardsVisible(boolean visible) {
        // When not connected the call is ignored. INVISIBLE keeps each card's layout space.
        // cardViews comes from setMenus, so calling this earlier throws on a null list.
        if (SessionHelper.isConnected(getContext())){
           int visibility = visible ? View.VISIBLE : View.INVISIBLE;
            for (View card : cardViews)
                card.setVisibility(visibility);
        }
    }

    public DashMenuHeaderView getHeaderView() {
        return headerView;
    }

    public void setOpenWebViewWithAcitivity(boolean openWebView){
        this.openWebView = openWebView;
    }

    // Rebuilds an encoded string by reading the input in reverse and mapping it through the character table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        // The static table and offset are copied into locals, and the flag checks pick exactly one
        // of the three arrays, so the other two may be null. The byte path adds the shift to each
        // element, while the char and int paths subtract it. An index outside the table throws
        // ArrayIndexOutOfBoundsException.
        char[] table = charTable;
        int offset = charOffset;
        if (!useBytes) {
            if (useChars) {
                int length = chars.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = ints.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
        int length = bytes.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
        }
        return new String(out);
    }

}
