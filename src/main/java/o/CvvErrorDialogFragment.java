/*
 * Error dialog for CVV flows that shows a title and a message passed in through fragment
 * arguments. newInstance stores both strings in the argument bundle. onCreateDialog builds the
 * dialog from the SdkDialogs provider and its style. onCreateView inflates the generic error
 * layout, binds the views, wires the back button, applies SdkTheme colors and the error image, and
 * finally copies the arguments into the text views. This order matters because every later step
 * uses the fields that bindViews fills, and the back button dismisses the dialog.
 */
package o;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import support.BaseDialogFragment;

public class CvvErrorDialogFragment extends BaseDialogFragment {

    /**
     * Mixed into every character by decode; only its low 16 bits reach the result.
     */
    private static long stringKey = -6430622045376382223L;

    private ImageView imageView;
    private Button backButton;
    private TextView titleView;
    private TextView contentView;

    public static CvvErrorDialogFragment newInstance(String titleForDialog, String messageForDialog) {
        CvvErrorDialogFragment fragment = new CvvErrorDialogFragment();
        Bundle args = new Bundle();
        // Argument keys come from decode, and setTexts must build the same keys to read these
        // values back.
        args.putString(decode(new char[]{}, 30631 - Color.red(0)).intern(), titleForDialog);
        args.putString(decode(new char[]{}, 61861 - Gravity.getAbsoluteGravity(0, 0)).intern(), messageForDialog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogProvider provider = SdkDialogs.getProvider();
        // The provider both supplies the style and creates the dialog from the style that
        // BaseDialogFragment applies.
        return provider.createDialog(super.applyStyle(provider.getStyle()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(br.com.daldadex.pf.R.layout.itausdkcore_dialog_cvv_generic_error, container);
        bindViews(view);
        setupClickListener();
        setTextColors();
        setTexts();
        return view;
    }

    private void bindViews(View rootView) {
        backButton = rootView.findViewById(br.com.daldadex.pf.R.id.itausdkcore_cvv_generic_error_back_button);
        titleView = rootView.findViewById(br.com.daldadex.pf.R.id.itausdkcore_cvv_generic_error_title);
        contentView = rootView.findViewById(br.com.daldadex.pf.R.id.itausdkcore_cvv_generic_error_content);
        imageView = rootView.findViewById(br.com.daldadex.pf.R.id.itausdkcore_cvv_generic_error_image);
    }

    /**
     * Entry point for the back button's listener; it dismisses this dialog whatever view was
     * clicked.
     */
    static void handleBackClick(CvvErrorDialogFragment fragment, View view) {
        fragment.dismissDialog();
    }

    private void setupClickListener() {
        ViewListeners.setOnClickListener(
                backButton,
                ViewClickListener.create(this)
        );
    }

    private void setTextColors() {
        backButton.setTextColor(
                ContextCompat.getColor(
                        getContext(),
                        SdkTheme.getButtonTextColor()
                )
        );
        titleView.setTextColor(
                ContextCompat.getColor(
                        getContext(),
                        SdkTheme.getTitleTextColor()
                )
        );

        imageView.setImageResource(SdkTheme.getErrorImage());
    }

    private void setTexts() {
        // getArguments is assumed non-null, which holds when the fragment was created through
        // newInstance.
        titleView.setText(
                getArguments().getString(decode(new char[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30631).intern())
        );
        contentView.setText(
                getArguments().getString(decode(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 61861).intern())
        );
    }

    // Decodes a string that is stored encoded in the code.
    private static String decode(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // XOR with i*seed and stringKey; the char cast keeps the low 16 bits, and because XOR
            // undoes itself the same call both encodes and decodes.
            decoded[i] = (char) (encoded[i] ^ i * seed ^ stringKey);
        }
        return new String(decoded);
    }
}
