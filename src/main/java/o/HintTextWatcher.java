/*
 * A TextWatcher that restyles an EditText depending on whether it is empty (showing its hint) or
 * holds text. On each change it picks a typeface, a text size and a top margin, using separate
 * values for the two states. The typeface names come from decode, which XORs entries of a
 * character table, while the sizes and margins come from dimension resources. The static counters
 * are shared by all of the callbacks and by decode.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class HintTextWatcher implements TextWatcher {
    private static int sFlag = 1;
    private static int sCounter = 0;
    private static char[] sEncoded = {};
    private static long sKey = -7391460880543306328L;
    private Context context;
    private EditText editText;

    public HintTextWatcher(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = sCounter + 55;
        sFlag = i % 128;
        if (i % 2 != 0) {
            return;
        }
        // Throws ArithmeticException when the counter is even
        int trap = 36 / 0;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = sCounter + 17;
        sFlag = i % 128;

        // The length is read from the EditText itself rather than from s, so the result reflects
        // the field's current content.
        int textLength = editText.getText().length();
        if (textLength != 0) {
            editText.setTypeface(Typeface.create(decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", '0', 0) + 17, TextUtils.lastIndexOf("", '0', 0, 0) + 11).intern(), Typeface.NORMAL));
            // The size is given in raw pixels because getDimension has already converted the
            // resource to pixels.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(core.R.dimen.itausdkcore_dialog_confirm_sms_code_title));
        } else {
            int j = sFlag + 19;
            sCounter = j % 128;
            editText.setTypeface(Typeface.create(decode((char) View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 10, TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern(), Typeface.NORMAL));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(core.R.dimen.itausdkcore_dialog_confirm_sms_code_title_hint));
            int k = sFlag + 79;
            sCounter = k % 128;
        }

        // Top margin depends on whether the field holds text or shows the hint
        int finalMarginTop = (int) (textLength != 0 ? context.getResources().getDimension(core.R.dimen.itausdkcore_dialog_confirm_sms_input_margin_top) : context.getResources().getDimension(core.R.dimen.itausdkcore_dialog_confirm_sms_hint_margin_top));
        // The cast requires the EditText to sit inside a RelativeLayout; any other parent would
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();

        // Only the top margin changes; the left, right and bottom margins are copied back
        // unchanged.
        layoutParams.setMargins(layoutParams.leftMargin, finalMarginTop, layoutParams.rightMargin, layoutParams.bottomMargin);
        // Setting the params back is what triggers a new layout pass with the new margin.
        editText.setLayoutParams(layoutParams);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = sCounter + 73;
        sFlag = i % 128;
    }

    // Decodes a string from the XOR-encoded character table
    private static String decode(char key, int length, int offset) {
        int i = sFlag + 11;
        sCounter = i % 128;
        char[] chars = new char[length];
        int j = sCounter + 23;
        sFlag = j % 128;
        for (int index = 0; index < length; index++) {
            // Each char is the table entry XORed with index times sKey and with key, then cut to
            // 16 bits by the char cast.
            chars[index] = (char) (sEncoded[offset + index] ^ index * sKey ^ key);
        }
        return new String(chars);
    }
}
