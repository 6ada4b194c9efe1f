/*
 * Shows a captured image with its title so the user can confirm or discard it. A presenter, taken
 * from a shared provider when the activity is built, supplies the title and bitmap in onCreate.
 * The action button is routed to onClick, which shows a dialog, calls confirm and finishes. Cancel
 * and back both release the presenter and then finish. The cancel button is bound to a listener
 * from ActivityListeners, and onCancelClick is a static entry into handleCancel.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.sdk.android.leitorcheque.ui.TextViewIcon;

import internal.ActivityListeners;
import internal.ConfirmPresenter;
import internal.DialogFactory;
import internal.PresenterProvider;
import internal.R;
import o.ViewBinder;

public class ConfirmActivity extends BaseAcitivity implements View.OnClickListener {

    // Counters driving the opaque control-flow checks.
    private static int branchCounter = 0;
    private static int seedCounter = 1;
    // Encoded character table read by decode().
    private static char[] encodedChars = new char[]{};
    /**
     * This is a field initializer, so each activity instance gets its presenter before onCreate
     * reads the title and image from it.
     */
    ConfirmPresenter presenter = PresenterProvider.getInstance().createConfirmPresenter();
    private static long decodeKey = -592517889830135185L;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        seedCounter = (branchCounter + 25) % 128;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_confirm);

        // The action button is bound to this activity, so its clicks arrive in onClick; the cancel
        // button below gets a separate listener instead.
        TextViewIcon fab = (TextViewIcon) this.findViewById(R.id.activity_confirm_crop_fab);
        ViewBinder.bind(fab, this);
        // A theme attribute id is passed rather than a color, so the active theme decides the
        // button colors.
        this.applyIconColor(fab, R.attr.itau_cheque_button_action_color);

        TextViewIcon cancel = (TextViewIcon) this.findViewById(R.id.activity_confirm_crop_cancel);
        this.applyIconColor(cancel, R.attr.itau_cheque_button_cancel_color);
        ViewBinder.bind(cancel, ActivityListeners.forActivity(this));

        ImageView imageView = (ImageView) this.findViewById(R.id.activity_confirm_imageview);
        TextView title = (TextView) this.findViewById(R.id.activity_confirm_photo_tv_title);
        title.setText(this.presenter.getTitle().getText());
        imageView.setImageBitmap(this.presenter.getImage());
        branchCounter = (seedCounter + 11) % 128;
    }

    /**
     * Cancel does the same cleanup as the back key: the presenter is released, then the activity
     * finishes.
     */
    private void handleCancel(View v) {
        branchCounter = (seedCounter + 103) % 128;
        this.releaseAndFinish();
        branchCounter = (seedCounter + 83) % 128;
        if (branchCounter % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void releaseAndFinish() {
        if (((branchCounter = (seedCounter + 47) % 128) % 2 == 0 ? '\f' : '+') != '\f') {
            this.presenter.release();
            this.finish();
            int length = 30 / 0;
        } else {
            this.presenter.release();
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is never called here; the activity releases the presenter
        // and finishes itself, the same way the cancel button does.
        if (((branchCounter = (seedCounter + 83) % 128) % 2 != 0 ? '\'' : 'U') != 'U') {
            this.presenter.release();
            this.finish();
            int length = 65 / 0;
        } else {
            this.presenter.release();
            this.finish();
        }
        branchCounter = (seedCounter + 27) % 128;
        if ((branchCounter % 2 != 0 ? '@' : 'G') != 'G') {
            int length2 = 78 / 0;
        }
    }

    @Override
    public void onClick(View view) {
        branchCounter = (seedCounter + 87) % 128;
        // Only the action button's id maps to a handled case; every other view id becomes a
        // character with no case, so those clicks are ignored.
        switch (view.getId() != R.id.activity_confirm_crop_fab ? '6' : '\"') {
            case '\"': {
                seedCounter = (branchCounter + 91) % 128;
                // The dialog's fragment tag is built by decode from values computed at runtime
                // from the package name and the edge slop, then interned.
                DialogFactory.create().show(this.getFragmentManager(), decode((char) (this.getPackageName().length() + 5494), this.getPackageName().codePointAt(5) - 103, ViewConfiguration.getEdgeSlop() >> 16).intern());
                // On this path the presenter is confirmed rather than released, and the activity
                // finishes right after the dialog is shown.
                this.presenter.confirm();
                this.finish();
            }
        }
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(char mask, int size, int offset) {
        // The result always has exactly size characters; each one comes from encodedChars past
        // offset, combined with decodeKey and mask.
        char[] array = new char[size];
        branchCounter = (seedCounter + 113) % 128;
        int length = 0;
        while (length < size) {
            branchCounter = (seedCounter + 53) % 128;
            if (branchCounter % 2 == 0) {
                array[length] = (char) (int) (encodedChars[offset + length] ^ length * decodeKey ^ mask);
                length++;
            } else {
                array[length] = (char) (int) ((encodedChars[offset * length] & length / decodeKey) - mask);
                length += 64;
            }
            seedCounter = (branchCounter + 71) % 128;
        }
        return new String(array);
    }

    // Static bridge to handleCancel(View).
    public static void onCancelClick(ConfirmActivity activity, View view) {
        // This static method takes the activity explicitly, so a listener that holds only the
        // activity reference can run its private cancel handling.
        branchCounter = (seedCounter + 47) % 128;
        boolean trap = branchCounter % 2 != 0;
        activity.handleCancel(view);
        if (trap) {
            ((ConfirmActivity) null).superHashCode();
        }
        seedCounter = (branchCounter + 23) % 128;
        if (seedCounter % 2 != 0) {
            return;
        }
        ((ConfirmActivity) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
