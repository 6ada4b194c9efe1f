/*
 * A dialog fragment that shows a web page in a WebView, with a title view, a back button and a
 * loading view. onCreateDialog takes the current item from DialogItemProvider and builds the
 * dialog with that item's theme, or with a fixed WebView style when there is none. onCreateView
 * then loads the url that setUrl stored and hands the content and loading views to the same item.
 * The back button and the system back key both hide the keyboard before dismissing.
 */
package o;

import common.ScreenTracker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import support.BaseDialogFragment;

public class LogoItauTemplateItem extends BaseDialogFragment  {
    protected View loadingView;
    WebView webView;
    private String url;
    private TextView titleView;
    private DividerTemplateRegularItem item;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Kept in a field so that onCreateView binds the same item later; when it is null, no
        // binding happens.
        item = DialogItemProvider.getCurrentItem();
        if (item != null) {
            Dialog dialog = createDialog(item.getTheme());
            return item.setupDialog(dialog);
        } else {
            return createDialog(R.style.itau_sdk_core_WebViewDialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.itau_sdk_core_dialog_tapume, container);

        titleView = (TextView) view.findViewById(R.id.webView_title);
        webView = (WebView) view.findViewById(R.id.webView_tapume);
        webView.getSettings().setJavaScriptEnabled(true);
        UnknownModelClassException.configure(webView);
        // url holds whatever setUrl stored, so setUrl has to be called before the view is created.
        webView.loadUrl(url);

        ViewListeners.setOnClickListener((ImageView) view.findViewById(R.id.token_back), v -> {
            dismissDialog();
        });
        loadingView = view.findViewById(R.id.global_loading);

        if (item != null){
            bindDialogView(view);
        }

        return view;
    }

    private void bindDialogView(View view) {

        View dialogView = view.findViewById(R.id.webView_dialog);
        if (dialogView != null) {
            item.bindContent(dialogView);
        }
        // The loading view is passed on even when the webView_dialog container is absent.
        item.setLoadingView(loadingView);
    }

    private Dialog createDialog(int theme) {
        // Back is overridden so that the key takes the same path as the back button and the
        // keyboard is hidden before dismissal.
        return new Dialog(getActivity(), theme) {
            @Override
            public void onBackPressed() {
                dismissDialog();
            }
        };
    }

    protected void dismissDialog(){
        hideKeyboard();
        dismiss();
    }

    protected void hideKeyboard() {
        View view = getView();
        Activity activity = getActivity();

        // This tries the fragment's own view first, then the activity's focused view, and then the
        // decor view of the screen that ScreenTracker reports as current, so there is a view to
        // take a window token from.
        if (view == null && activity != null) {
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            view = ScreenTracker.getInstance().getCurrent().getWindow().getDecorView();
        }
        getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager getInputMethodManager() {
        // The Context used here is the current tracked screen, not this fragment's activity, and
        // the service name comes from unscramble.
        return (InputMethodManager) ScreenTracker.getInstance().getCurrent().getSystemService(unscramble(new char[]{}, Color.blue(0)+12).intern());
    }

    public void setUrl(TabBarCustomizeView deepLinkParser) {
        this.url = deepLinkParser.getUrl();
    }
    private static char keyB = '\u4953';
    private static char keyD = '\u153e';
    private static char keyA = '\u2ab3';
    private static char keyC = '\u9d31';

    // Decodes an obfuscated string two chars at a time and keeps the first len chars.
    private static String unscramble(char[] chars, int len) {
        char[] mch = new char[chars.length];
        char[] kch = new char[2];
        int i = 0;
        // Input is handled in pairs, each pair run through CharPairCipher.decrypt with the four
        // static keys, so chars.length must be even or chars[i + 1] runs past the array.
        while (i < chars.length) {
            kch[0] = chars[i + 0];
            kch[1] = chars[i + 1];
            CharPairCipher.decrypt(kch, keyB, keyD, keyA, keyC);
            mch[i + 0] = kch[0];
            mch[i + 1] = kch[1];
            i += 2;
        }
        String resultString = new String(mch, 0, len);
        return resultString;
    }
}
