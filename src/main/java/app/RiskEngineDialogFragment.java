/*
 * Shows a risk-engine notice as a dialog fragment whose layout shows or hides a phone-menu section
 * depending on two boolean flags. newInstance stores the flags in the arguments bundle, and
 * onCreateView reads them back from the saved state or those arguments before handing them to
 * executeOnResume. executeOnResume wires the close, token and menu-toggle clicks, underlines the
 * two menu labels and recolours the texts. Static counters stateIn and stateOut, shared by every
 * instance, are stepped modulo 128 on nearly every call. Bundle keys and the log text come from
 * decrypt.
 */
package app;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import o.CharPairCipher;
import o.ViewListeners;
import support.BaseDialogFragment;

public class RiskEngineDialogFragment extends BaseDialogFragment {

    // Counters stepped on each call; some values make the methods throw on purpose.
    private static int stateOut = 0;
    private static int stateIn = 1;
    /**
     * The four keys are passed to CharPairCipher.decrypt in the order keyD, keyB, keyC, keyA, not
     * in declaration order.
     */
    private static char keyA = 0xda70;
    private static char keyB = 0xf844;
    private static char keyC = 0xc6c0;
    private static char keyD = 0x759b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each step adds a constant and reduces modulo 128; from the initial stateIn of 1 this
        // gives stateOut = 88.
        stateOut = (stateIn + 87) % 128;
        boolean odd = stateOut % 2 != 0;
        super.onCreate(savedInstanceState);
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        stateOut = (stateIn + 81) % 128;
        boolean odd = stateOut % 2 != 0;
        // The provider's base dialog goes through the parent's prepareDialog first, and only the
        // prepared dialog is handed to buildDialog.
        DialogProvider provider = DialogProvider.getInstance();
        Dialog dialog = provider.buildDialog(super.prepareDialog(provider.baseDialog()));
        if (odd) {
            Object obj = null;
            obj.hashCode();
        }
        return dialog;
    }

    /**
     * Use this factory rather than the constructor, because onCreateView reads both flags from
     * getArguments when there is no saved state.
     */
    public static RiskEngineDialogFragment newInstance(boolean shouldHideFigures, boolean shouldFillFieldByUra) {
        RiskEngineDialogFragment fragment = new RiskEngineDialogFragment();
        Bundle args = new Bundle();
        // The key's length argument is Color.green(0) + 23, which is 23; onCreateView rebuilds
        // this key with length 23 from the same empty input.
        args.putBoolean(decrypt(new char[]{}, (Color.green(0) + 23)).intern(), shouldHideFigures);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The CPU-time sign is 1 for any positive time, giving length 34, the same length
        // onCreateView uses for the second key.
        args.putBoolean(decrypt(new char[]{}, (elapsedCpuTime
                < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))
                + 33).intern(), shouldFillFieldByUra);
        fragment.setArguments(args);
        stateIn = (stateOut + 125) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateIn = (stateOut + 37) % 128;
        View view;
        boolean bShouldHideFigures, bShouldFillFieldByUra;
        // Because 128 is even, this parity equals the parity of the stateIn just stored, and both
        // branches inflate the same layout.
        if ((stateOut + 37) % 2 == 0) {
            view = inflater.inflate(R.layout.itausdkcore_dialog_risk_engine, container);
            int trap = 50 / 0;
        } else {
            view = inflater.inflate(R.layout.itausdkcore_dialog_risk_engine, container);
        }
        if (savedInstanceState != null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0f, 0f);
            // complexToFraction(0, 0f, 0f) yields 0, so the length is 23 and the key matches the
            // first one written in newInstance.
            bShouldHideFigures = savedInstanceState.getBoolean(decrypt(new char[]{}, (complexToFraction
                    > 0.0f ? 1 : (complexToFraction
                    == 0.0f ? 0 : -1)) + 23).intern(), false);
            // getAbsoluteGravity(0, 0) is 0, giving length 34 for the second key; a missing key
            // reads as false.
            bShouldFillFieldByUra = savedInstanceState.getBoolean(decrypt(new char[]{}, (Gravity
                    .getAbsoluteGravity(0, 0) + 34)).intern(), false);
            return executeOnResume(view, bShouldHideFigures, bShouldFillFieldByUra);
        }
        // The touch slop shifted right by 8 is 0 for any slop below 256, so the length is again
        // 23.
        bShouldHideFigures = getArguments().getBoolean(decrypt(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 23)
                .intern(), false);
        // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 always gives
        // 0 and a length of 34.
        bShouldFillFieldByUra = getArguments().getBoolean(decrypt(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34)
                .intern(), false);
        return executeOnResume(view, bShouldHideFigures, bShouldFillFieldByUra);
    }

    // Binds listeners, visibility and texts of the inflated layout.
    private View executeOnResume(View view, boolean shouldHideFigures, boolean shouldFillFieldByUra) {
        ViewListeners.setOnClickListener(view.findViewById(R.id.close_motor), v -> {
            stateOut = (stateIn + 17) % 128;
            closeDialog();
            stateIn = (stateOut + 97) % 128;
            if (stateIn % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        });
        ViewListeners.setOnClickListener(view.findViewById(R.id.installtoken), v -> {
            stateOut = (stateIn + 33) % 128;
            boolean odd = stateOut % 2 != 0;
            showRiskMessage();
            if (odd) {
                int trap = 71 / 0;
            }
            stateIn = (stateOut + 19) % 128;
            if (stateIn % 2 == 0) {
                int trap = 45 / 0;
            }
        });
        View urmenu = view.findViewById(R.id.ura_menu);
        View singularContent = view.findViewById(R.id.itausdkcore_dialog_risk_engine_content_singular);
        View pluralContent = view.findViewById(R.id.itausdkcore_dialog_risk_engine_content_plural);
        // With both flags the plural text replaces the singular one and the menu shows; with only
        // shouldHideFigures the menu shows; with only shouldFillFieldByUra it is hidden; with
        // neither the layout's own visibility stays.
        if (shouldHideFigures && shouldFillFieldByUra) {
            stateIn = (stateOut + 45) % 128;
            singularContent.setVisibility(View.GONE);
            pluralContent.setVisibility(View.VISIBLE);
            urmenu.setVisibility(View.VISIBLE);
        } else if (shouldHideFigures) {
            urmenu.setVisibility(View.VISIBLE);
        } else if (shouldFillFieldByUra) {
            stateIn = (stateOut + 95) % 128;
            urmenu.setVisibility(View.GONE);
        }
        // These views are captured by the toggle below, so the arrows and the item list stay tied
        // to this inflated layout.
        View seta_baixo_ura = view.findViewById(R.id.seta_baixo_ura);
        View seta_cima_ura = view.findViewById(R.id.seta_cima_ura);
        View list_item_ura = view.findViewById(R.id.ListItemUra);
        ViewListeners.setOnClickListener(urmenu, v -> {
            stateOut = (stateIn + 121) % 128;
            // The item list's visibility is the toggle state: when it is hidden the up arrow and
            // the list appear and the down arrow goes, and otherwise each of the three flips back.
            if (list_item_ura.getVisibility() == View.GONE) {
                stateOut = (stateIn + 119) % 128;
                seta_cima_ura.setVisibility(View.VISIBLE);
                seta_baixo_ura.setVisibility(View.GONE);
                list_item_ura.setVisibility(View.VISIBLE);
            } else {
                seta_cima_ura.setVisibility(View.GONE);
                seta_baixo_ura.setVisibility(View.VISIBLE);
                list_item_ura.setVisibility(View.GONE);
            }
            stateIn = (stateOut + 103) % 128;
            if (stateIn % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        });

        TextView txCapitais = view.findViewById(R.id.ura_capitais);
        String StringUraCapitais = UraSettings.getInstance().getUraCapitaisLabel();
        // The underline spans the whole label from index 0 to its length, while the content
        // description keeps the plain string for screen readers.
        SpannableString SpannableUraCapitais = new SpannableString(StringUraCapitais);
        SpannableUraCapitais.setSpan(new UnderlineSpan(), 0, SpannableUraCapitais.length(), 0);
        txCapitais.setContentDescription(StringUraCapitais);
        txCapitais.setText(SpannableUraCapitais);

        TextView txDemaisLocal = view.findViewById(R.id.ura_demais_localidades);
        String StringUraDemaisLocal = UraSettings.getInstance().getUraDemaisLocalidadesLabel();
        SpannableString SpannableUraDemaisLocal = new SpannableString(StringUraDemaisLocal);
        SpannableUraDemaisLocal.setSpan(new UnderlineSpan(), 0, SpannableUraDemaisLocal.length(), 0);
        txDemaisLocal.setContentDescription(StringUraDemaisLocal);
        txDemaisLocal.setText(SpannableUraDemaisLocal);

        // Each id fetched into payText must be a TextView, including both arrows, or the
        // assignment throws ClassCastException.
        TextView payText = view.findViewById(R.id.close_motor);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        payText = view.findViewById(R.id.cadeado);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        payText = view.findViewById(R.id.itausdkcore_dialog_risk_engine_title);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        payText = view.findViewById(R.id.telefone);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        payText = view.findViewById(R.id.seta_baixo_ura);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        payText = view.findViewById(R.id.seta_cima_ura);
        payText.setTextColor(ChequeImageStyles.getTextColor());

        return view;
    }

    public void showRiskMessage() {
        stateIn = (stateOut + 1) % 128;
        // Both lengths evaluate to fixed values: indexOf of an empty string in an empty string is
        // 0, giving 3, and getDeadChar(0, 0) is 0, giving 13.
        Log.d(decrypt(new char[]{}, 3 - TextUtils
                .indexOf("", "", 0))
                .intern(), decrypt(new char[]{}, 13 - KeyEvent
                .getDeadChar(0, 0))
                .intern());
        // The neutral button has no listener, so tapping it only dismisses the alert, and being
        // cancelable lets back or an outside tap dismiss it too.
        ChequeImageStyles.createAlertBuilder(getContext()).setMessage(R.string
                .itausdkcore_dialog_itoken_path_orientation).setNeutralButton(R.string
                .itausdkcore_dialog_itoken_path_orientation_ok_button, null)
                .setCancelable(true).show();
        stateIn = (stateOut + 121) % 128;
    }

    public void closeDialog() {
        stateOut = (stateIn + 73) % 128;
        boolean odd = stateOut % 2 != 0;
        // Dismissal goes through the parent's dismissSafely rather than a plain dismiss.
        super.dismissSafely();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        stateIn = (stateOut + 17) % 128;
        if (stateIn % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Characters are taken two at a time, each pair run through CharPairCipher.decrypt with the
     * four static keys, and the output is cut to length characters.
     */
    private static String decrypt(char x[], int length) {
        char[] x2 = new char[x.length];
        char[] c = new char[2];
        // The loop keeps going while i is below x.length; an odd-length array would read past its
        // end at x[i + 1].
        for (int i = 0; (i < x.length ? (char) 0 : '$') != '$'; i += 2) {
            stateOut = (stateIn + 35) % 128;
            c[0] = x[i];
            c[1] = x[i + 1];
            CharPairCipher.decrypt(c, keyD, keyB, keyC, keyA);
            x2[i] = c[0];
            x2[i + 1] = c[1];
            stateOut = (stateIn + 79) % 128;
        }
        return new String(x2, 0, length);
    }
}
