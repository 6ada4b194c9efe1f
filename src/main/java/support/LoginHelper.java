/*
 * Drives the first-access part of login and the error dialogs shown during it. login copies the
 * account data onto the user, and when the feature toggle is on and the account service reports a
 * first access, navigate opens an ATM or a general first-access screen. createButtonForAction and
 * createDefaultButton turn an action into an integer code, which addButton, buildDialog and
 * buildView use to choose the dialog body, and which runAction passes to showAccessMessage on
 * click to choose a message. createActivity builds a step fragment by reflection from a fixed
 * class list. All methods share two static counters, advanced on most calls, whose parity steers
 * some branches.
 */
package support;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.FirstAccessActivity_;
import br.com.daldadex.pf.ui.activity.FirstAccessAtmActivity_;

import common.ErrorLogger;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Locale;

public class LoginHelper {

    // Counters stepped on most calls; their parity picks between alternative code paths.
    private static int sSeedA = 0;
    /**
     * Every update stores a value modulo 128, so both counters stay in 0..127 after the first
     * step.
     */
    private static int sSeedB = 1;
    /**
     * Filled once by initChars in the static initializer, before decode can read from it.
     */
    private static char[] sCharTable;

    /**
     * Step classes in order: step 1 maps to index 0, and the last entry is used for any step past
     * the end.
     */
    private static final String[] sClassNames = {FirstStepFragment.class.getName(), SecondStepFragment.class.getName(), ThirdStepFragment.class.getName(), FourthStepFragment.class.getName(), FifthStepFragment.class.getName(), DefaultStepFragment.class.getName()};

    /**
     * Used in place of a list entry only when createActivity is asked for the default and the
     * index matches its parity test.
     */
    private static final String sDefaultClassName = FinalStepFragment.class.getName();

    protected FeatureToggle mFeatureToggle;

    protected AccountService mAccountService;

    static {
        // Must run first, since every decode call copies from sCharTable.
        initChars();
        int next = sSeedA + 55;
        sSeedB = next % 128;
        if (next % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Runs the click side of a dialog button: shows the message for the button's code, then
     * advances the counters.
     */
    static void runAction(final BaseScreen activity, final int valueWithY) {
        int next = sSeedB + 73;
        sSeedA = next % 128;
        boolean even = next % 2 == 0;
        showAccessMessage(activity, valueWithY);
        if (!even) {
            // throws ArithmeticException
            int quotient = 15 / 0;
        }
        int next2 = sSeedA + 1;
        sSeedB = next2 % 128;
        if (next2 % 2 == 0) {
            Object target = null;
            target.hashCode();
        }
    }

    public static BaseFragment createActivity(int step, boolean useDefault) {
        // Steps are 1-based; zero or a negative step falls back to index 0, so step 4 gives index
        // 3.
        int nextIndex = step > 0 ? step - 1 : 0;
        // Clamps large steps to the last entry: with six names, step 9 gives index 9 - 1 = 8,
        // which becomes 5.
        if (nextIndex >= sClassNames.length) {
            int next = sSeedB + 113;
            sSeedA = next % 128;
            nextIndex = sClassNames.length - 1;
        }
        String className = null;
        if (useDefault) {
            int next = sSeedB + 89;
            sSeedA = next % 128;
            // On an odd counter the default replaces the middle entry (6 >>> 1 = 3, i.e. step 4);
            // on an even counter it replaces the last entry (index 5).
            if (next % 2 != 0 ? nextIndex == sClassNames.length >>> 1 : nextIndex == sClassNames.length - 1) {
                className = sDefaultClassName;
            }
        }
        if (className == null) {
            className = sClassNames[nextIndex];
            int next = sSeedA + 25;
            sSeedB = next % 128;
        }
        try {
            // The class must have a public no-argument constructor; any reflection failure is
            // caught below.
            Class<?> clazz = Class.forName(className);
            return (BaseFragment) clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // Any failure is logged with the requested step, and a DefaultStepFragment is
            // returned, so callers never get null.
            logError(step, e);
            return new DefaultStepFragment();
        }
    }

    private static void logError(int step, Exception e) {
        int next = sSeedB + 115;
        sSeedA = next % 128;
        // The format string is decoded at run time and must accept two arguments: the step number
        // and the exception message.
        String format = decode(new byte[0], false, new int[0]).intern();
        Locale locale = Locale.getDefault();
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(step);
        args[1] = e.getMessage();
        ErrorLogger.log(e, String.format(locale, format, args));
        int next2 = sSeedB + 83;
        sSeedA = next2 % 128;
        if (next2 % 2 != 0) {
            int quotient = 80 / 0;
        }
    }

    public boolean login(Context context, LogonRequest logonRequest, User user) {
        // Agency and account are copied onto the user before the toggle check, so the user is
        // updated even when login returns false.
        user.setAgency(logonRequest.getAgency());
        user.setAccount(logonRequest.getAccount());
        if (isEnabled()) {
            int next = sSeedA + 23;
            sSeedB = next % 128;
            // prepareLogon runs before the session is stored and before isFirstAccess is read, so
            // the service sees this request first.
            this.mAccountService.prepareLogon(logonRequest, user);
            LogonSession.store(logonRequest, user);
            if (this.mAccountService.isFirstAccess()) {
                List list = logonRequest.getLogonTypes();
                // Falls back to the plain LOGON type when the request lists no logon types;
                // navigate returns false for that type.
                String qualityType = LogonConstants.LogonType.LOGON.toString();
                if (ListUtils.hasItems(list)) {
                    int next2 = sSeedA + 83;
                    sSeedB = next2 % 128;
                    // Which of the first two listed types is used depends on the counter's parity,
                    // so this line reads index 1 when the counter is even.
                    qualityType = (String) (next2 % 2 == 0 ? list.get(1) : list.get(0));
                }
                // login returns true only when navigate actually opened a first-access screen.
                return navigate(qualityType, context, logonRequest.getLogin());
            }
        }
        return false;
    }

    public boolean isEnabled() {
        int next = sSeedB + 11;
        sSeedA = next % 128;
        // The result comes only from the feature toggle; the counter steps around it change
        // nothing returned.
        boolean enabled = this.mFeatureToggle.isEnabled();
        int next2 = sSeedB + 117;
        sSeedA = next2 % 128;
        return enabled;
    }

    public boolean navigate(String logonType, Context context, String login) {
        LogonConstants.LogonType type = LogonConstants.LogonType.fromValue(logonType);
        // isFirstAccess is checked again here, so navigate is safe to call directly: it opens
        // nothing when this is not a first access or the type is LOGON.
        if (!this.mAccountService.isFirstAccess() || type == LogonConstants.LogonType.LOGON) {
            int next = sSeedA + 119;
            sSeedB = next % 128;
            if (next % 2 == 0) {
                int quotient = 26 / 0;
            }
            return false;
        }
        int next = sSeedB + 69;
        sSeedA = next % 128;
        // CEI opens the ATM first-access screen; every other type goes to the general first-access
        // path.
        switch (type) {
            case CEI:
                showFirstAccessAtm(login, context);
                break;
            default:
                showFirstAccessDialog(login, context);
                break;
        }
        return true;
    }

    private void showFirstAccessDialog(String login, Context context) {
        int next = sSeedA + 75;
        sSeedB = next % 128;
        // A stored preference flag, false when absent, picks the newer FirstAccessFlow; only the
        // activity path receives the login.
        if (AppPreferences.getBoolean(decode(new byte[0], false, new int[0]).intern(), false)) {
            new FirstAccessFlow(context).start();
        } else {
            FirstAccessActivity_.intent(context).login(login).start();
            int next2 = sSeedB + 27;
            sSeedA = next2 % 128;
        }
    }

    private void showFirstAccessAtm(String login, Context context) {
        int next = sSeedA + 53;
        sSeedB = next % 128;
        // Unlike the general path, the ATM screen is always an activity that is given the login.
        FirstAccessAtmActivity_.intent(context).login(login).start();
        int next2 = sSeedB + 93;
        sSeedA = next2 % 128;
        if (next2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    private static void showAccessMessage(BaseScreen baseActivity, int code) {
        String message;
        // Codes match those set by createButtonForAction: 1 and 2 are the first and second
        // password tries, 3 is blocked, 9 is the OK button.
        if (code == 1) {
            message = FirstAccessMessage.FIRST_ACCESS_PASS_FIRST_TRY.getMessage();
            int next = sSeedB + 17;
            sSeedA = next % 128;
        } else if (code == 2) {
            message = FirstAccessMessage.FIRST_ACCESS_PASS_SECOND_TRY.getMessage();
        } else {
            int next = sSeedA + 85;
            sSeedB = next % 128;
            if (code == 3) {
                message = FirstAccessMessage.FIRST_ACCESS_PASS_BLOCKED.getMessage();
            } else {
                int next2 = sSeedA + 61;
                sSeedB = next2 % 128;
                // on an even counter no message is shown for any other code
                if (next2 % 2 != 0 && code == 9) {
                    message = FirstAccessMessage.FIRST_ACCESS_PASS_BLOCKED.getMessage();
                } else {
                    message = null;
                }
            }
        }
        // Only a message that is non-null and not blank after trimming is shown.
        if (message != null) {
            int next = sSeedB + 101;
            sSeedA = next % 128;
            boolean empty = message.trim().isEmpty();
            if (next % 2 != 0) {
                int quotient = 15 / 0;
            }
            if (empty) {
                return;
            }
            int next2 = sSeedA + 41;
            sSeedB = next2 % 128;
            MessagePresenter.INSTANCE.show(baseActivity, message);
        }
    }

    public static ErrorDialog createButtonForAction(BaseFragment baseActivity, View.OnClickListener onClickListener, String action) {
        char c;
        int next = sSeedA + 17;
        sSeedB = next % 128;
        ErrorDialog errorDialog = null;
        // Matches by hash first and confirms with equals, so a string that only shares a hash
        // falls through to 65535.
        int hashCode = action.hashCode();
        if (next % 2 == 0) {
            Object target = null;
            target.hashCode();
        }
        switch (hashCode) {
            case 1668:
                if (!action.equals(decode(new byte[0], false, new int[0]).intern())) {
                    // 65535 marks no match; the second switch has no case for it and the method
                    // returns null.
                    c = 65535;
                    break;
                } else {
                    c = 0;
                    break;
                }
            case 1728:
                if (action.equals(decode(new byte[0], true, new int[0]).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 51517:
                if (!action.equals(decode(new byte[0], false, new int[0]).intern())) {
                    c = 65535;
                    break;
                } else {
                    int next2 = sSeedA + 63;
                    sSeedB = next2 % 128;
                    c = 2;
                    break;
                }
            case 51635:
                if (action.equals(decode(new byte[0], true, new int[0]).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Each action maps to a dialog code: 0 to code 1 (ATM retry), 1 to code 9 (OK), 2 to code
        // 3 (help), 3 to code 2 (credit card retry).
        switch (c) {
            case 0:
                errorDialog = addButton(baseActivity, 1, R.string.button_retry, onClickListener, R.string.concierge_error_first_access_atm_try_again_button_description);
                break;
            case 1:
                errorDialog = addButton(baseActivity, 9, R.string.button_ok, onClickListener, R.string.concierge_error_first_access_ok_button_description);
                break;
            case 2:
                errorDialog = addButton(baseActivity, 3, R.string.button_help, onClickListener, R.string.concierge_error_first_access_view_help_button_description);
                break;
            case 3:
                errorDialog = addButton(baseActivity, 2, R.string.button_retry, onClickListener, R.string.concierge_error_first_access_credit_card_try_again_button_description);
                break;
        }
        return errorDialog;
    }

    public static ErrorDialog createDefaultButton(BaseFragment baseActivity, View.OnClickListener onClickListener) {
        int next = sSeedA + 1;
        sSeedB = next % 128;
        // Either code (84 or 9) gets the empty body in buildView, since neither is 1, 2 or 3; only
        // 9 can show a message on click.
        int code = next % 2 == 0 ? 84 : 9;
        return addButton(baseActivity, code, R.string.button_ok, onClickListener, R.string.concierge_error_first_access_ok_button_description);
    }

    private static ErrorDialog addButton(final BaseFragment baseActivity, final int code, int buttonText, final View.OnClickListener onClickListener, int buttonDescription) {
        // The code is captured by the listener below, so the body and the message on click come
        // from the same value.
        final ErrorDialog errorDialog = buildDialog(baseActivity, code, buttonText, buttonDescription);
        errorDialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order on click: show the code's message, then run the caller's listener if any,
                // then dismiss the dialog.
                LoginHelper.runAction(baseActivity, code);
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                errorDialog.getDialog().dismiss();
            }
        });
        int next = sSeedB + 105;
        sSeedA = next % 128;
        return errorDialog;
    }

    private static ErrorDialog buildDialog(BaseFragment baseActivity, int code, int buttonText, int buttonDescription) {
        int next = sSeedB + 73;
        sSeedA = next % 128;
        // Button text and its accessibility description are resolved from the fragment's resources
        // before the dialog is built.
        ErrorDialog errorDialog = ErrorDialogBuilder.builder().buttonText(baseActivity.getString(buttonText)).buttonDescription(baseActivity.getString(buttonDescription)).build();
        errorDialog.setContentView(buildView(baseActivity, code));
        int next2 = sSeedB + 5;
        sSeedA = next2 % 128;
        return errorDialog;
    }

    private static View buildView(BaseFragment baseActivity, int code) {
        // Code 1 gives the ATM blocked-password error body, 2 the credit-card wrong-password
        // error, 3 the wrong-password warning, and any other code an empty layout.
        if (code == 1) {
            View view = buildErrorView(baseActivity, R.string.concierge_error_first_access_atm_blocked_password_error_description, R.string.concierge_error_first_access_atm_blocked_password_not_enough_money_description_for_accessibility);
            int next = sSeedA + 119;
            sSeedB = next % 128;
            if (next % 2 == 0) {
                int quotient = 11 / 0;
            }
            return view;
        }
        int next = sSeedB + 77;
        sSeedA = next % 128;
        if (code != 2) {
            int next2 = sSeedB + 51;
            sSeedA = next2 % 128;
            if (code == 3) {
                // The same resource serves as both the visible subtitle and its accessibility
                // description.
                return buildInfoView(baseActivity, R.string.concierge_error_first_access_atm_wrong_pass_warning_description, R.string.concierge_error_first_access_atm_wrong_pass_warning_description);
            }
            View view = buildEmptyView(baseActivity);
            int next3 = sSeedB + 31;
            sSeedA = next3 % 128;
            if (next3 % 2 != 0) {
                int quotient = 48 / 0;
            }
            return view;
        }
        return buildErrorView(baseActivity, R.string.concierge_error_first_access_credit_card_wrong_pass_description, R.string.concierge_error_first_access_credit_card_wrong_pass_not_enough_money_description_for_accessibility);
    }

    private static View buildErrorView(BaseFragment baseActivity, int description, int descriptionForAccessibility) {
        int next = sSeedA + 51;
        sSeedB = next % 128;
        View view = baseActivity.inflateLayout(R.layout.layout_first_access_error);
        // This view holds the per-code description; buildInfoView hides the same view.
        TextView textView = (TextView) view.findViewById(R.id.account_first_access_subtitle);
        setupIcon(view);
        // Title and subtitle texts are fixed here; only the lower description varies with the
        // caller's resources.
        setTitle(baseActivity, view, baseActivity.getString(R.string.general_not_enough_money_error_header));
        setSubtitle(view, baseActivity.getString(R.string.general_not_enough_money_error_header_subtitle), baseActivity.getString(R.string.general_not_enough_money_error_header_subtitle_description));
        textView.setText(baseActivity.getString(description));
        textView.setContentDescription(baseActivity.getString(descriptionForAccessibility));
        textView.setVisibility(View.VISIBLE);
        int next2 = sSeedB + 67;
        sSeedA = next2 % 128;
        if (next2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return view;
    }

    private static View buildInfoView(BaseFragment baseActivity, int subtitle, int subtitleDescription) {
        int next = sSeedB + 73;
        sSeedA = next % 128;
        View view = baseActivity.inflateLayout(R.layout.layout_first_access_error);
        TextView textView = (TextView) view.findViewById(R.id.account_first_access_subtitle);
        setupIcon(view);
        setTitle(baseActivity, view, baseActivity.getString(R.string.concierge_error_first_access_atm_wrong_pass_warning_title));
        setSubtitle(view, baseActivity.getString(subtitle), baseActivity.getString(subtitleDescription));
        // GONE removes the description view from layout, so only the title and the subtitle take
        // space.
        textView.setVisibility(View.GONE);
        int next2 = sSeedB + 1;
        sSeedA = next2 % 128;
        return view;
    }

    private static View buildEmptyView(BaseFragment baseActivity) {
        int next = sSeedA + 23;
        sSeedB = next % 128;
        // Inflates a separate layout with no icon, title or subtitle to fill.
        View view = baseActivity.inflateLayout(R.layout.layout_first_access_empty);
        int next2 = sSeedB + 107;
        sSeedA = next2 % 128;
        if (next2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return view;
    }

    private static void setupIcon(View view) {
        int next = sSeedB + 121;
        sSeedA = next % 128;
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_image);
        imageView.setImageResource(R.drawable.ic_warning);
        // Bounds adjustment with FIT_CENTER scales the warning icon to fit its view while keeping
        // its aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int next2 = sSeedA + 27;
        sSeedB = next2 % 128;
    }

    private static void setTitle(BaseFragment baseActivity, View view, String title) {
        int next = sSeedA + 87;
        sSeedB = next % 128;
        TextView textView = (TextView) view.findViewById(R.id.account_first_access_title);
        textView.setText(title);
        // Every title is drawn orange, whichever body builder called this.
        textView.setTextColor(ResourceUtils.getColor(baseActivity.getContext(), R.color.color_orange));
        // The accessibility description is the same fixed string for every title, whatever text is
        // shown.
        textView.setContentDescription(baseActivity.getString(R.string.concierge_error_first_access_atm_blocked_password_error_warning_description));
        textView.setVisibility(View.VISIBLE);
        int next2 = sSeedA + 115;
        sSeedB = next2 % 128;
        if (next2 % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    private static void setSubtitle(View view, String subtitle, String subtitleDescription) {
        int next = sSeedB + 51;
        sSeedA = next % 128;
        TextView textView = (TextView) view.findViewById(R.id.account_first_access_error_subtitle);
        textView.setText(subtitle);
        // The screen-reader text is passed separately, so it can differ from the visible subtitle.
        textView.setContentDescription(subtitleDescription);
        textView.setVisibility(View.VISIBLE);
    }

    // Rebuilds a string from sCharTable: optional delta decoding, rotation, reversal and shift.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // params holds start offset, length, shift and rotation in that order; the copied range
        // must lie inside sCharTable.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(sCharTable, start, chars, 0, length);
        // Each flagged output char is twice the stored char plus its flag minus the previous
        // decoded char, so every char depends on the one before; flags must cover length.
        if (flags != null) {
            int next = sSeedA + 25;
            sSeedB = next % 128;
            char[] decoded = new char[length];
            int index = 0;
            char previous = 0;
            while (index < length) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                index++;
                int next2 = sSeedB + 77;
                sSeedA = next2 % 128;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end: with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            int next = sSeedB + 105;
            sSeedA = next % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                int next2 = sSeedA + 73;
                sSeedB = next2 % 128;
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Shift is applied last, after any reversal, lowering every char by the same amount.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                int next = sSeedA + 57;
                sSeedB = next % 128;
                chars[index] -= shift;
            }
        }
        return new String(chars);
    }

    static void initChars() {
        sCharTable = new char[]{};
    }
}
