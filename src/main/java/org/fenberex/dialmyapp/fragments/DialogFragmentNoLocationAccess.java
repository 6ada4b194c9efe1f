/*
 * Shows a two-button dialog whose colors, sizes and texts come from an ARG_BUNDLE_CONFIG bundle or
 * from fixed fallback values; the enable button closes the dialog and calls enableGPS on the
 * hosting activity. onAttach stores the activity as the listener, onCreateView inflates a layout
 * looked up by name, onViewCreated resolves every style value and applies it to the views, and
 * onCreateDialog requests a window without a title. Two static counters, stateIndex and
 * stateCounter, are shared by all instances and advanced by most methods, and their parity chooses
 * between branches. decodeString builds a string from a numeric array through the static keyChars
 * table and shift.
 */
package org.fenberex.dialmyapp.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.BaseDialogFragment;
import support.ViewListeners;

import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.StringsUtil;
import android.util.TypedValue;

public class DialogFragmentNoLocationAccess extends BaseDialogFragment {
    /**
     * Callback the host activity must implement: onAttach casts the activity to this type, so an
     * activity that does not implement it fails with ClassCastException when the fragment
     * attaches.
     */
    public interface DialogFragmentNoLocationAccessListener {
        void enableGPS();
    }

    /**
     * Default colors as #RRGGBB strings for Color.parseColor, plus a default size in dip; the
     * fallback branch of onViewCreated repeats most of these values as literals instead of reading
     * the constants, so changing a constant here does not change that branch.
     */
    public static final String DEFAULT_TITLE_BACKGROUND = "#EBEBEB";
    public static final String DEFAULT_HORIZONTAL_LINE_COLOR = "#F1B520";
    public static final String DEFAULT_VERTICAL_LINE_COLOR = "#AAAAAA";
    public static final String DEFAULT_BUTTONS_BACKGROUND = "#FFFFFF";
    public static final String DEFAULT_BUTTONS_BACKGROUND_CLICKED = "#AAAAAA";
    public static final String DEFAULT_TITLE_TEXT_COLOR = "#2D80C2";
    public static final String DEFAULT_TEXT_BACKGROUND = "#FFFFFF";
    public static final String DEFAULT_TEXT_COLOR = "#E7E7E7";
    public static final String DEFAULT_BUTTON_CANCEL_COLOR = "#7F7F7F";
    public static final String DEFAULT_BUTTON_ENABLE_COLOR = "#1F1F1F";
    public static final int DEFAULT_SIZE = 22;

    /**
     * Shared by every instance: methods add a fixed offset to one of these, store the sum mod 128
     * in the other and branch on its parity, so which branch runs depends on the order of earlier
     * calls across all dialogs.
     */
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Inputs to decodeString, set once in the static initializer: keyChars is the lookup table,
     * shift is subtracted from each looked-up char, and the two booleans choose which input array
     * is read.
     */
    private static char[] keyChars;
    private static boolean useByteArrayPath;
    private static boolean useFirstPath;
    private static int shift;

    /**
     * Static accessor the enable button's click handler uses to reach the private listener field;
     * it returns whatever onAttach stored, which is null if onAttach has not run for this
     * fragment.
     */
    static DialogFragmentNoLocationAccessListener listenerOf(DialogFragmentNoLocationAccess fragment) {
        int counter = DialogFragmentNoLocationAccess.stateIndex + 21;
        DialogFragmentNoLocationAccess.stateCounter = counter % 128;
        // The listener is read before the second parity test, so the value returned does not
        // depend on which branch that test takes.
        DialogFragmentNoLocationAccessListener result = fragment.listener;
        int counter2 = DialogFragmentNoLocationAccess.stateIndex + 95;
        DialogFragmentNoLocationAccess.stateCounter = counter2 % 128;
        if (counter2 % 2 != 0) {
            // deliberately throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Both branches call super.onAttach before storing the listener, so the base fragment is
     * attached first. For example, with stateIndex still at its initial 1, counter is 44, which is
     * even, so the else branch attaches, casts and returns.
     */
    @Override
    public void onAttach(Activity activity) {
        int counter;
        try {
            counter = DialogFragmentNoLocationAccess.stateIndex + 43;
            DialogFragmentNoLocationAccess.stateCounter = counter % 128;
            if (counter % 2 != 0) {
                super.onAttach(activity);
                this.listener = (DialogFragmentNoLocationAccess.DialogFragmentNoLocationAccessListener)activity;
                // deliberately throws ArithmeticException
                int referenceId = 42 / 0;
            }
            else {
                super.onAttach(activity);
                this.listener = (DialogFragmentNoLocationAccess.DialogFragmentNoLocationAccessListener)activity;
                return;
            }
        }
        catch (Throwable e) {
            throw e;
        }

        return;


    }

    /**
     * Inflates the layout whose id is resolved from its resource name at run time, with
     * attachToRoot false because the fragment framework adds the returned view to the container
     * itself. Both parity branches inflate the same layout; with stateIndex at 1, counter is 120,
     * even, so view2 is 89 and the first branch runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int counter;
            View view;
            int view2;
            counter = DialogFragmentNoLocationAccess.stateIndex + 119;
            DialogFragmentNoLocationAccess.stateCounter = counter % 128;
            if ((counter % 2) != 0) {
                view2 = 39;
            }
            else {
                view2 = 89;
            }

            if (view2 != 39) {
                view = inflater.inflate(LibraryResourcesIdentifierUtil.getLayoutIdentifier(DialogFragmentNoLocationAccess.this.getActivity(), "dma_fragment_dialog_no_location_access"), container, false);
            }
            else {
                try {
                    view = inflater.inflate(LibraryResourcesIdentifierUtil.getLayoutIdentifier(DialogFragmentNoLocationAccess.this.getActivity(), "dma_fragment_dialog_no_location_access"), container, false);
                }
                catch (Exception ex) {
                    throw ex;
                }
            }
            return view;

        }
        catch (Throwable th){
            throw th;
        }


    }



    /**
     * Every style value is resolved first, from the config bundle when there is one and otherwise
     * from fixed fallbacks, and only then applied to the views, so each local must be assigned on
     * both paths before the view code below reads it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int titleSize;
        String title;
        String titleBackground;
        int cancelSize;
        String cancelText;
        String enableColor;
        String locale;
        String cancelColor;
        String profile;
        int enableSize;
        String cancelBackground;
        int textSize;
        String enableBackground;
        String textBackground;
        String horizontalLineColor;
        String verticalLineColor;
        String titleColor;
        String textColor;
        String enableText;
        String needAccessText;
        int flag;
        super.onViewCreated(view, savedInstanceState);
        // Flag 60 records that arguments exist; the && below tests it before getBundle, so
        // getArguments() is never dereferenced when it is null.
        if(this.getArguments() != null) {
            flag = 60;
        }
        else {
            flag = 65;
        }

        if(flag == 60 && this.getArguments().getBundle("ARG_BUNDLE_CONFIG") != null) {
            Bundle config = this.getArguments().getBundle("ARG_BUNDLE_CONFIG");
            // Bundle.getString gives null and getInt gives 0 for an absent key, and this path
            // fills in no defaults for colors or sizes, so a config bundle is expected to carry
            // every color and size key it uses; a missing size key yields size 0, not
            // DEFAULT_SIZE.
            locale = config.getString("locale");
            profile = config.getString("map-profile");
            titleBackground = config.getString("map-popup-title-background");
            titleColor = config.getString("map-popup-title-color");
            titleSize = config.getInt("map-popup-title-size");
            textBackground = config.getString("map-popup-text-background");
            textColor = config.getString("map-popup-text-color");
            textSize = config.getInt("map-popup-text-size");
            horizontalLineColor = config.getString("map-popup-hor-line-color");
            verticalLineColor = config.getString("map-popup-ver-line-color");
            cancelText = config.getString("map-popup-button-cancel-text");
            // Flag 1 means the config gave no cancel text; it is then loaded from the string
            // resource in the requested locale, and if locale is also null the text stays null.
            if(cancelText != null) {
                flag = 0;
            }
            else {
                flag = 1;
            }

            if(flag == 1 && locale != null) {
                cancelText = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_cancel"), locale);
            }

            cancelBackground = config.getString("map-popup-button-cancel-background");
            cancelColor = config.getString("map-popup-button-cancel-color");
            cancelSize = config.getInt("map-popup-button-cancel-size");
            enableText = config.getString("map-popup-button-enable-text");
            // Same fallback as the cancel text: flag 42 marks that a locale is set, and only then
            // is the localized enable text loaded.
            if(enableText == null) {
                if(locale != null) {
                    flag = 42;
                }
                else {
                    flag = 48;
                }

                if(flag == 42) {
                    enableText = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_enable"), locale);
                }
            }

            enableBackground = config.getString("map-popup-button-enable-background");
            enableColor = config.getString("map-popup-button-enable-color");
            enableSize = config.getInt("map-popup-button-enable-size");
            needAccessText = config.getString("map-popup-need-access-to-loc-text");
            // The need-access text uses the same locale fallback, but the branch is chosen by the
            // parity of stateCounter + 101; when that sum is odd, flag is 62 and the else-if loads
            // the localized text only if locale is set.
            if(needAccessText == null) {
                int counter = DialogFragmentNoLocationAccess.stateCounter + 101;
                DialogFragmentNoLocationAccess.stateIndex = counter % 128;
                if(counter % 2 == 0) {
                    flag = 99;
                }
                else {
                    flag = 62;
                }

                if(flag != 62) {
                    try {
                        // deliberately throws ArithmeticException
                        int referenceId = 16 / 0;
                        if(locale != null) {
                            flag = 99;
                        }
                        else {
                            flag = 62;
                        }


                    }
                    catch (Throwable e) {
                        throw e;
                    }
                    if(flag != 62) {
                        needAccessText = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_text"), locale);
                    }
                } else if(locale != null) {
                    needAccessText = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_text"), locale);
                }
            }

            // The title follows the same rule as the other texts: the localized resource is loaded
            // only when the config gives no title and locale is set; with no locale the title
            // stays null.
            title = config.getString("map-popup-loc-access-disabled-text");
            if(title == null) {
                int counter = DialogFragmentNoLocationAccess.stateCounter + 93;
                DialogFragmentNoLocationAccess.stateIndex = counter % 128;
                int localeFlag = locale != null ? 72 : 23;
                if(localeFlag == 72) {
                    flag = DialogFragmentNoLocationAccess.stateCounter + 81;
                    DialogFragmentNoLocationAccess.stateIndex = flag % 128;
                    if(flag % 2 == 0) {
                        title = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_title"), locale);
                        try {
                            // deliberately throws NullPointerException
                            ((DialogFragmentNoLocationAccess) null).superHashCode();
                        }
                        catch (Throwable e) {
                            throw e;
                        }
                    }
                    else {
                        title = StringsUtil.getStringByLocale(this.getActivity(), LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "fragment_dialog_no_location_access_title"), locale);
                    }
                }
            }

        }
        else {
            // Without a config bundle, every color and size takes a fixed value and profile plus
            // all four texts stay null; textBackground and cancelBackground reuse this decoded
            // enableBackground string.
            enableBackground = decodeString(new byte[]{-126, -126, -126, -126, -126, -126, -127}, null, null, TextUtils.indexOf("", "") + 127).intern();
            cancelColor = "#7F7F7F";
            enableColor = "#1F1F1F";
            verticalLineColor = "#AAAAAA";
            needAccessText = null;
            profile = null;
            enableText = null;
            textColor = "#E7E7E7";
            titleColor = "#2D80C2";
            textBackground = enableBackground;
            cancelSize = 22;
            textSize = 22;
            titleSize = 22;
            enableSize = 22;
            titleBackground = "#EBEBEB";
            horizontalLineColor = "#F1B520";
            cancelText = null;
            cancelBackground = textBackground;
            title = null;
        }

        if(profile == null) {
            this.getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this.getActivity(), "app_name"));
        }

        ((LinearLayout)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_title_wrapper"))).setBackgroundColor(Color.parseColor(titleBackground));
        // Each view is found by an id resolved from its resource name at run time; the layout must
        // hold views with these names and types, or findViewById returns null or the cast fails.
        TextView titleView = (TextView)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_title"));
        // Sizes are applied in dip through COMPLEX_UNIT_DIP, so a size of 22 scales with screen
        // density instead of being raw pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((float)titleSize));
        titleView.setTextColor(Color.parseColor(titleColor));
        titleView.setText(title);
        ((LinearLayout)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_text_wrapper"))).setBackgroundColor(Color.parseColor(textBackground));
        // The body text view gets needAccessText, which is null on the fallback path and whenever
        // neither the config nor a locale supplied it.
        TextView textView = (TextView)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_text"));
        textView.setText(needAccessText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((float)textSize));
        textView.setTextColor(Color.parseColor(textColor));
        ((LinearLayout)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_horizontal_line"))).setBackgroundColor(Color.parseColor(horizontalLineColor));
        ((LinearLayout)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_vertical_line"))).setBackgroundColor(Color.parseColor(verticalLineColor));
        // StateListDrawable picks the first entry whose state set matches, so the specific
        // {16842919} entry must be added before StateSet.WILD_CARD; added the other way round, the
        // wildcard would always match and the #AAAAAA color would never show.
        Button btnCancel = (Button)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_cancel"));
        StateListDrawable cancelDrawable = new StateListDrawable();
        cancelDrawable.addState(new int[]{16842919}, new ColorDrawable(Color.parseColor("#AAAAAA")));
        cancelDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(cancelBackground)));
        btnCancel.setBackgroundDrawable(cancelDrawable);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((float)cancelSize));
        btnCancel.setTextColor(Color.parseColor(cancelColor));
        btnCancel.setText(cancelText);
        ViewListeners.setOnClickListener(btnCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog through Dialog.cancel and does not notify the
                // listener.
                DialogFragmentNoLocationAccess.this.getDialog().cancel();
            }
        });
        // The enable button is styled exactly like the cancel button, with the same #AAAAAA entry
        // ahead of the wildcard but its own background, size, color and text.
        Button btnEnable = (Button)view.findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this.getActivity(), "fragment_dialog_no_location_access_enable"));
        StateListDrawable enableDrawable = new StateListDrawable();
        enableDrawable.addState(new int[]{16842919}, new ColorDrawable(Color.parseColor("#AAAAAA")));
        enableDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(Color.parseColor(enableBackground)));
        btnEnable.setBackgroundDrawable(enableDrawable);
        btnEnable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ((float)enableSize));
        btnEnable.setTextColor(Color.parseColor(enableColor));
        btnEnable.setText(enableText);
        ViewListeners.setOnClickListener(btnEnable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the callback runs, and the listener is fetched
                // through listenerOf, which also advances the shared counters.
                DialogFragmentNoLocationAccess.this.getDialog().cancel();
                DialogFragmentNoLocationAccess.listenerOf(DialogFragmentNoLocationAccess.this).enableGPS();
            }
        });
    }

    /**
     * Takes the base dialog and requests feature 1, Window.FEATURE_NO_TITLE, on its window;
     * requestFeature has to run before content is set on the window, which is why it comes right
     * after the dialog is created and before the fragment's view is attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int counter = DialogFragmentNoLocationAccess.stateCounter + 83;
        DialogFragmentNoLocationAccess.stateIndex = counter % 128;
        int flag = 0;
        if(counter % 2 != 0) {
            counter = 0;
        }
        else {
            counter = 1;
        }

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(1);
        // The parity of stateIndex + 57 sets flag; both outcomes end by returning the same dialog
        // object.
        int counter2 = DialogFragmentNoLocationAccess.stateIndex + 57;
        DialogFragmentNoLocationAccess.stateCounter = counter2 % 128;
        if(counter2 % 2 != 0) {
            flag = 1;
        }

        if(flag == 1) {
            try {
                // deliberately throws NullPointerException
                ((DialogFragmentNoLocationAccess) null).superHashCode();
            }
            catch (Throwable e) {
                throw e;
            }

            return dialog;
        }

        return dialog;
    }

    /**
     * Builds a string by reading the chosen input array from its last element to its first,
     * offsetting each value by len to index keyChars and subtracting shift from the char found.
     * useByteArrayPath and useFirstPath select bytes, chars or bytesRev, and callers may pass null
     * for the arrays that path does not read, as the single call in onViewCreated does.
     */
    private static String decodeString(byte[] bytes, char[] bytesRev, int[] chars, int len) {
        int counter = DialogFragmentNoLocationAccess.stateIndex + 83;
        DialogFragmentNoLocationAccess.stateCounter = counter % 128;
        char[] keyChars = DialogFragmentNoLocationAccess.keyChars;
        int shift = DialogFragmentNoLocationAccess.shift;

        int index = 0;
        if(DialogFragmentNoLocationAccess.useByteArrayPath) {
            int counter2 = DialogFragmentNoLocationAccess.stateIndex + 89;
            DialogFragmentNoLocationAccess.stateCounter = counter2 % 128;
            int length = bytes.length;
            char[] cs = new char[length];
            int pos = counter2 % 2 != 0 ? 1 : 0;
            while(pos < length) {
                // Output position pos takes its input from the mirrored position length - 1 - pos,
                // so for a seven-element array cs[0] comes from bytes[6] and cs[6] from bytes[0];
                // each bytes[i] + len must fall inside keyChars, which holds two entries, so only
                // indexes 0 and 1 are valid.
                cs[pos] = ((char)(keyChars[(bytes[length - 1 - pos] + len)] - shift));
                pos++;
                int counter3 = DialogFragmentNoLocationAccess.stateCounter + 107;
                DialogFragmentNoLocationAccess.stateIndex = counter3 % 128;
            }

            return new String(cs);
        }

        // Reached only when useByteArrayPath is false; pathFlag 78 stands for useFirstPath, which
        // reads bytesRev, and 86 reads the int array chars.
        int pathFlag = DialogFragmentNoLocationAccess.useFirstPath ? 78 : 86;
        if(pathFlag != 78) {
            int length = chars.length;
            char[] cs1 = new char[length];
            while(index < length) {
                int counter3 = DialogFragmentNoLocationAccess.stateCounter + 99;
                DialogFragmentNoLocationAccess.stateIndex = counter3 % 128;
                if(counter3 % 2 == 0) {
                    cs1[index] = ((char)(keyChars[(chars[(length >> 0) - index] / len)] << shift));
                    index += 32;
                    continue;
                }
                // Same reverse walk as the byte path, except that len is subtracted from each
                // value before the keyChars lookup.
                cs1[index] = ((char)(keyChars[(chars[length - 1 - index] - len)] - shift));
                index++;
            }

            return new String(cs1);
        }

        int length = bytesRev.length;
        char[] cs2 = new char[length];
        // Reverse walk over bytesRev: each value minus len indexes keyChars, and shift is
        // subtracted from the char found.
        for(; index < length; index++) {
            cs2[index] = ((char)(keyChars[(bytesRev[length - 1 - index] - len)] - shift));
        }

        return new String(cs2);
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Set in onAttach and read only through listenerOf; it stays null until onAttach has run.
     */
    private DialogFragmentNoLocationAccessListener listener;

    static {
        // Fixes the decoder inputs and starts stateIndex at 1 while stateCounter starts at 0; no
        // other code writes useByteArrayPath, so decodeString always takes its byte array path.
        DialogFragmentNoLocationAccess.stateIndex = 1;
        DialogFragmentNoLocationAccess.keyChars = new char[]{'\u008b', '\u00ae'};
        DialogFragmentNoLocationAccess.useByteArrayPath = true;
        DialogFragmentNoLocationAccess.useFirstPath = true;
        DialogFragmentNoLocationAccess.shift = 104;
    }
}
