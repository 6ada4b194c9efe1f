/*
 * Inflates one statement item layout into a parent view and offers chainable setters for its price
 * and two button listeners. The constructor wires things in order: it inflates and attaches the
 * layout, looks up the child views, fills the texts from the operation, then gives the info icon a
 * click handler and an accessibility delegate. A click opens an information popup that shows the
 * Spanned description loaded in bindTexts, anchored on the inner background view. The delegate
 * announces the icon as a Button and adds or removes accessibility actions depending on the flag
 * field.
 */
package o;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class StatementViewHolder {
    private View root;
    private View container;
    private TextView titleText;
    private TextView subtitleText;
    private br.com.daldadex.pf.ui.view.custom.TypefacedButtonView secondaryButton;
    private br.com.daldadex.pf.ui.view.custom.TypefacedButtonView primaryButton;
    private br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView buttonIcon;
    /**
     * Popup text loaded from the operation in bindTexts and shown when the icon is clicked.
     */
    private Spanned contentDescription;

    private Context context;
    private isReleaseOfOperation operation;
    /**
     * Chooses which accessibility action set the delegate exposes.
     */
    private boolean flag = false;

    public StatementViewHolder(ViewGroup container, isReleaseOfOperation operation) {
        this.context = container.getContext();
        this.operation = operation;
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params; the next line attaches it explicitly.
        this.root = LayoutInflater.from(this.context).inflate(R.layout.item_statement, container, false);
        container.addView(this.root);
        // bindViews must run before bindTexts and the listener setup, because both read the view
        // fields it assigns and would fail on null views otherwise.
        bindViews();
        bindTexts();
        // The click handler reads container and contentDescription when the click happens, so it
        // uses whatever values those fields hold at that moment.
        ViewListeners.setOnClickListener(this.buttonIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(StatementViewHolder.this.container, StatementViewHolder.this.contentDescription);
            }
        });
        ViewCompat.setAccessibilityDelegate(this.buttonIcon, new StatementViewHolder.ButtonAccessibilityDelegate());
    }

    private void bindViews() {
        this.titleText = root.findViewById(R.id.statement_item_title_text);
        this.buttonIcon = root.findViewById(R.id.statement_item_button_icon);
        this.subtitleText = root.findViewById(R.id.statement_item_subtitle_text);
        this.primaryButton = root.findViewById(R.id.statement_item_primary_button);
        this.secondaryButton = root.findViewById(R.id.statement_item_secondary_button);
        // The popup is anchored on this inner view, not on the root.
        this.container = root.findViewById(R.id.newbackground_view);
    }

    protected void showPopup(View container, Spanned contentDescription) {
        isSearchTextWatcherEnabled helper = isSearchTextWatcherEnabled.GradientCard1();
        // When helper already returns an entry for id 1801, Data(1801) is called on it before a
        // new popup is built under the same id.
        if (helper.GradientDnsDTO(1801) != null) {
            helper.Data(1801);
        }
                // The chain passes the anchor view with the BOTTOM position, the
                // TOUCH_OUTSIDE_EXCLUSIVE mode with 0L, the description text and the
                // popup_information_layout resource, and ends with Data().
                helper.GradientDnsDTO(context, 1801).
                GradientCard0(container, isSearchTextWatcherEnabled.Data.BOTTOM).
                GradientCard0(isSearchTextWatcherEnabled.GradientDnsDTO.TOUCH_OUTSIDE_EXCLUSIVE, 0L).
                GradientCard0(contentDescription).
                GradientCard1(true).
                Data(R.layout.popup_information_layout, true).
                GradientCard0(true).
                Data();
    }

    private void bindTexts() {
        // Both strings are resolved through the operation, not read from context resources.
        this.subtitleText.setText(operation.GradientCard1(R.string.free_expense));
        this.contentDescription = operation.GradientCard1(R.string.free_expense_information);
    }

    public StatementViewHolder setPrice(Double price) {
        // The visible text and the spoken description come from different helpers, so a screen
        // reader can read the amount differently from how it is displayed.
        this.titleText.setText(BankCheckListFollowFragment_$FragmentBuilder_.BaseActivity().format(price));
        this.titleText.setContentDescription(loadItemActions.GradientDnsDTO(this.context, price));
        return this;
    }

    /**
     * Returns this so the setters can be chained after construction.
     */
    public StatementViewHolder setSecondaryListener(View.OnClickListener listener) {
        ViewListeners.setOnClickListener(this.secondaryButton, listener);
        return this;
    }

    public StatementViewHolder setPrimaryListener(View.OnClickListener listener) {
        ViewListeners.setOnClickListener(this.primaryButton, listener);
        return this;
    }

    /**
     * Inner class, so it can read the holder's flag each time node info is built.
     */
    class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
        private ButtonAccessibilityDelegate() {
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Reporting the Button class name makes accessibility services announce the icon as a
            // button.
            info.setClassName(Button.class.getName());
            info.addAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).CardSelected);
            // When flag is set, values and getItem are removed and BaseActivity and valueOf are
            // added; otherwise BaseActivity and valueOf are removed and values and getItem are
            // added. The helper names do not match what they do: addPrimaryActions removes
            // actions, and addDefaultActions does too.
            if (StatementViewHolder.this.flag) {
                this.addPrimaryActions(info);
                this.addPrimaryLabels(info);
            } else {
                this.addDefaultActions(info);
               this.addSecondaryActions(info);
            }
        }

        private void addSecondaryActions(AccessibilityNodeInfoCompat info) {
            info.addAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).values);
            info.addAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).getItem);
        }

        private void addPrimaryActions(AccessibilityNodeInfoCompat info) {
            info.removeAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).values);
            info.removeAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).getItem);
        }

        private void addPrimaryLabels(AccessibilityNodeInfoCompat info) {
            info.addAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).BaseActivity);
            info.addAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).valueOf);
        }

        private void addDefaultActions(AccessibilityNodeInfoCompat info) {
            info.removeAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).BaseActivity);
            info.removeAction(((AccessibilityNodeInfoCompat.AccessibilityActionCompat) null).valueOf);
        }
    }
}
