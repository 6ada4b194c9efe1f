/*
 * Renders an error screen from a GenericErrorConfig: bind resets an accessible description string,
 * fills the title, message and action button from resource ids, pushes that description onto the
 * root layout, and finally lets a non-empty subtitle replace the message text. The four view
 * fields and app are not assigned here, so they must be set before bind runs. Tapping the button
 * compares its action string with two values from decodeString, then either finishes the activity
 * with result 500 or opens another screen and finishes.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.error.model.GenericErrorConfig;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.PairCipher;
import support.HomeHelper;
import o.HomeMenuCategory;
import o.ViewListeners;

public class GenericErrorView extends ConstraintLayout {

    /**
     * Passed to PairCipher.decrypt for every pair in the order key1, key2, key3, key4, which
     * differs from the order they are declared in.
     */
    private static char cipherKey4 = '\ua5df';
    private static char cipherKey1 = '\u44e1';
    private static char cipherKey2 = '\u27d8';
    private static char cipherKey3 = '\uf67a';

    TypefacedTextView titleView, messageView, actionButton;
    ConstraintLayout rootLayout;
    protected CustomApplication app;

    /**
     * Built up by appendText and appendMessage during bind with no separator, e.g. title "Error"
     * and message "Try again" give "ErrorTry again".
     */
    protected String contentDescription;

    public GenericErrorView(Context context) {
        this(context, null);
    }

    public GenericErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenericErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GenericErrorView bind(GenericErrorConfig config) {
        // Reset first so a second bind does not append onto the previous screen's text.
        contentDescription = "";

        appendText(config.getMessageResId(), config.getButtonResId());
        appendMessage(config.getExtraResId1());
        setupButton(config.getExtraResId3(), config.getExtraResId4(), config.getActionTarget());
        // Must follow the appends because it copies the string as it stands now; setMessage runs
        // after it, so a subtitle changes the shown message while the description keeps the
        // resource text.
        updateContentDescription();
        setMessage(config.getSubtitle());

        return this;
    }

    protected void updateContentDescription() {
        rootLayout.setContentDescription(contentDescription);
    }

    protected void appendText(int titleRes, int resContentDescription) {
        // A zero or negative id skips both the title and its part of the description, leaving the
        // title view as it was.
        if (titleRes <= 0) {
            return;
        }

        titleView.setText(titleRes);

        // A positive description resource is used for the spoken text in place of the title text;
        // otherwise the title text itself is appended.
        if (resContentDescription > 0) {
            contentDescription = contentDescription.concat(getContext().getString(resContentDescription));
        } else {
            contentDescription = contentDescription.concat(getContext().getString(titleRes));
        }
    }

    protected void appendMessage(int messageRes) {
        if (messageRes > 0) {
            messageView.setText(messageRes);
            contentDescription = contentDescription.concat(getContext().getString(messageRes));
        }
    }

    protected void setMessage(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        messageView.setText(message);
    }

    protected void setupButton(int labelRes, int descriptionRes, String actionTarget) {
        // When the button is shown, descriptionRes must resolve to a string and actionTarget must
        // be non-null, since getString and the click handler's equals call depend on them.
        if (labelRes > 0) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(labelRes);
            actionButton.setContentDescription(getContext().getString(descriptionRes));

            ViewListeners.setOnClickListener(actionButton, v -> onButtonClick(actionTarget));
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    protected void onButtonClick(String action) {
        // The view must sit in a BaseActivity, or this cast fails; an action matching neither
        // decoded string does nothing.
        BaseActivity context = (BaseActivity) getContext();

        if (action.equals(decodeString(new char[]{},
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11).intern())) {
            context.setResult(500);
            context.finish();
        } else if (action.equals(decodeString(new char[]{},
                19 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
            openScreen(context);
            context.finish();
        }
    }

    /**
     * Relies on app, which the subclass fills in init_.
     */
    protected void openScreen(BaseActivity activity) {
        HomeHelper.openScreen(HomeMenuCategory.DASHBOARD_TRANSACOES.getKey(), activity, app);
    }

    // Decodes an obfuscated string two characters at a time
    private static String decodeString(char[] encoded, int length) {
        // Each pair of encoded chars is decrypted in place and copied out, so encoded must have
        // even length and length must not exceed it.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            PairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
        }
        return new String(decoded, 0, length);
    }
}
