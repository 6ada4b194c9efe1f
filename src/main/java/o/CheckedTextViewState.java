/*
 * Adapts a ContactInformationVO to TextView.OnEditorActionListener: Data wraps the given object,
 * and each editor action is passed with its view, action id and key event to
 * ContactInformationVO.access$14200, whose boolean result tells the TextView whether the action
 * was consumed.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * EditorActionListener that forwards editor actions to ContactInformationVO.
 */
final class CheckedTextViewState implements TextView.OnEditorActionListener {

    private final ContactInformationVO vo;

    /**
     * Private, so instances are made only through Data.
     */
    private CheckedTextViewState(final ContactInformationVO vo) {
        this.vo = vo;
    }

    public static TextView.OnEditorActionListener Data(final ContactInformationVO contactInformationVO) {
        return new CheckedTextViewState(contactInformationVO);
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        return ContactInformationVO.access$14200(vo, v, actionId, event);
    }

}
