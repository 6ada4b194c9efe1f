/*
 * Contract for a header view: one call sets all header texts, and callers fetch the icon and
 * text-icon views directly.
 */
package app;

import android.widget.ImageView;

import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

public interface HeaderView {

    void setHeaderText(String headerTitle, String headerDate, String headerIconText, String iconDescription, String userName);

    ImageView getIcon();

    void setHeaderAccessibility(String name);

    void setMenuProfileVisibility(int menuProfileVisibility);

    TextIconView getTextIcon();
}
