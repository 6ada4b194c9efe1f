/*
 * Defines what an implementation must offer to display and manage content. Most show methods take
 * a ContentActions.Callback to report user actions. The interface also exposes the batch
 * confirmation view and content holder, clearing and hiding, enabled state, a label, icon refresh
 * and a readiness check.
 */
package o;

import br.com.daldadex.sdk.android.core.card.model.TokenAppCardDTO;

import java.util.HashMap;

public interface EditableContent {
    BatchConfirmationView getBatchConfirmationView();

    ContentHolder getContentHolder();

    void clearContent();

    void showCardPassword(PasswordPanel passwordPanel);

    void showShare(ShareTarget shareTarget, ContentActions.Callback callback, String text);

    /**
     * number is a boxed Integer, so implementations must handle null.
     */
    void showItem(ContentActions.Callback callback, Integer number, String text, int value);

    void showTokenCard(TokenAppCardDTO tokenAppCardDTO);

    /**
     * Boxed Boolean parameters here and below can be null as well as true or false.
     */
    void setFlag(Boolean flag);

    void showMessage(String text, Boolean flag, ContentActions.Callback callback);

    void showData(HashMap<String, String> data);

    void showShareOptions(ShareTarget shareTarget, ContentActions.Callback callback, Boolean first, Boolean second);

    void showStatement(ContentActions.Callback callback, StatementHeader header, String text);

    void hideContent();

    void showTitled(String title, ContentActions.Callback callback);

    void showEmpty();

    void setEnabled(Boolean enabled);

    /**
     * Same as setEnabled but also takes text to apply together with the enabled state.
     */
    void setEnabledWithText(Boolean enabled, String text);

    void showText(String text);

    void showTextWithAction(String text, String action, ContentActions.Callback callback);

    void showIndex(ContentActions.Callback callback, Integer index);

    void showIndexWithText(ContentActions.Callback callback, Integer index, String text);

    String getLabel();

    void updateIcon();

    boolean isReady();

    void refresh();
}
