/*
 * Shows up to two menu items as buttons and fills a title and a detail text from the signed-in
 * profile. bind(Menu, AuthenticationResponse) hides both buttons, then shows one button for each
 * of the first two items and stores each item's code. A null menu hides the whole container
 * instead. With a response, the profile type and the hasIcon flag pick which string resources are
 * formatted through LabelFormatter. openCheques later navigates with the stored second code, so it
 * relies on an earlier bind.
 */
package support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.Menu;

public class MenuBinder {
    private View container;
    private TextView titleView;
    private TextView detailView;
    private Button firstButton;
    private Button secondButton;
    /**
     * Code of the item on secondButton, read by openCheques; it stays null until a menu with at
     * least two items is bound, and it is never cleared by later binds.
     */
    private String firstCode;
    private String secondCode;
    private Context context;
    /**
     * Selects which set of string resources the label builders read.
     */
    private boolean hasIcon = false;

    public MenuBinder(
            TextView titleView,
            TextView detailView,
            Button firstButton,
            Button secondButton,
            View container,
            Context context,
            boolean hasIcon) {
        this.titleView = titleView;
        this.detailView = detailView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.context = context;
        this.hasIcon = hasIcon;
    }

    /**
     * Both buttons are hidden first so that a short menu leaves the unused button hidden: a
     * one-item menu shows only firstButton. Menu and auth are handled independently, so texts are
     * still set when the menu is null.
     */
    public void bind(Menu menu, AuthenticationResponse auth) {

        if (menu != null) {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);

            for (int i = 0; i < 2; i++) {
                bindMenuItem(i, menu);
            }

        } else {
            container.setVisibility(View.GONE);
        }

        if (auth != null) {
            // A mapped profile type of exactly 4 selects buildFirstLabel; any other value selects
            // buildDetailLabel.
            setLabel(ProfileMapper.toProfileType(auth.getProfile()));
            setDetail();
        }

    }

    private void setLabel(final int numberOfBankChecks) {
        String label;
        if (numberOfBankChecks == 4) {
            label = buildFirstLabel();
        } else {
            label = buildDetailLabel();
        }
        // titleView may be null, in which case no title text or description is set.
        if (titleView != null) {
            titleView.setText(label);
            String removable = transform(new char[]{}, 36319
                    + (ViewConfiguration.getLongPressTimeout() >> 16))
                    .intern();
            final String cleanText = label.replace(removable, "");
            titleView.setContentDescription(cleanText);
        }
    }

    /**
     * The same formatted text is used as both visible text and accessibility description.
     */
    private void setDetail() {
        String detail = buildTitle();
        if (detailView != null) {
            detailView.setText(detail);
            detailView.setContentDescription(detail);
        }
    }

    /**
     * Picks the resource by hasIcon and inserts it into a pattern with LabelFormatter.
     */
    private String buildFirstLabel() {

        if (hasIcon == true) {
            String menuItemDisplayName = context.getString(R.string.menu_binder_menu_item_display_name);
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            String menuItemAria = LabelFormatter.format(transform(new char[]{}, 65098
                    + (elapsedNanos < 0 ? -1 : (elapsedNanos == 0 ? 0 : 1))).intern(), menuItemDisplayName);
            return menuItemAria;
        } else {
            String menuItemDisplayName = context.getString(R.string.menu_binder_menu_item_display_name_2);
            float length = PointF.length(0, 0);
            String menuItemAria = LabelFormatter.format(transform(new char[]{}, 32117
                    + (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern(), menuItemDisplayName);
            return menuItemAria;
        }
    }

    private String buildDetailLabel() {
        if (hasIcon) {
            String bankChecks = context.getString(R.string.menu_binder_bank_checks);
            String besc = transform(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0)
                    + 64902);
            return LabelFormatter.format(
                    besc.intern(), bankChecks);
        } else {
            String bankChecks = context.getString(R.string.menu_binder_bank_checks_4);
            return LabelFormatter.format(transform(new char[]{}, 62539
                    - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), bankChecks);
        }
    }

    private String buildTitle() {
        if (hasIcon) {
            String bankChecks = context.getString(R.string.menu_binder_bank_checks_2);
            return LabelFormatter.format(transform(new char[]{}, 63059
                    - Drawable.resolveOpacity(0, 0)).intern(), bankChecks);
        } else {
            String bankChecks = context.getString(R.string.menu_binder_bank_checks_3);
            return LabelFormatter.format(transform(new char[]{}, 62851
                    + (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), bankChecks);
        }
    }

    /**
     * Only indexes 0 and 1 map to buttons. A null item list or an index past its end leaves the
     * button hidden, as bind left it.
     */
    private void bindMenuItem(int i, Menu menu) {
        if (menu.getItems() != null && menu.getItems().size() > i) {
            Menu item = menu.getItems().get(i);

            switch (i) {
                case 0:
                    firstButton.setText(item.getLabel());
                    firstButton.setVisibility(View.VISIBLE);
                    firstCode = item.getCode();
                    break;
                case 1:
                    secondButton.setText(item.getLabel());
                    secondButton.setVisibility(View.VISIBLE);
                    secondCode = item.getCode();
                    break;
            }

        }
    }

    /**
     * Hides the binding's content view and starts a new screen; the menu buttons and stored codes
     * are left untouched.
     */
    public void bind(ContentBinding binding) {
        binding.getContent().setVisibility(View.GONE);
        ScreenLauncher.launch(context);
    }

    public void openCheques() {

        Resources res = context.getResources();
        String title = res.getString(R.string.menu_binder_title);

        // Passes secondCode even when it is null, for example when no second item was ever bound.
        MenuNavigator.open(secondCode, title, context);
    }

    private static long key = -9219853887313648055L;

    // Each character is XOR-ed with its index times lastKey and with the class key.
    private static String transform(char[] data, int lastKey) {
        // The result has the same length as the input; each XOR is computed on wide integers and
        // then narrowed to char, keeping the low 16 bits.
        char[] transformedData = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            transformedData[i] = (char) (data[i] ^ i * lastKey ^ key);
        }
        return new String(transformedData);
    }
}
