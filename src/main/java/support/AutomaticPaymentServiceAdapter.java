package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AutomaticPaymentServiceAdapter extends ArrayAdapter<br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService> {
    // Control-flow state updated by the guard branches.
    private static int flowSeed = 1;
    private static int flowState;
    // Lookup table and settings of the string decoder.
    private static char[] cipherTable = {};
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private static int cipherShift = 202;

    public AutomaticPaymentServiceAdapter(Context context) {
        super(context, 0, new ArrayList());
        br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService service = createDefaultService();
        try {
            add(service);
        } catch (Exception e) {
            throw e;
        }
    }

    private br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService createDefaultService() {
        br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService service = new br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService();
        service.setCode(decode(new byte[]{}, null, null,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern());
        service.setDescription(decode(new byte[]{}, null, null,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern());
        flowState = (flowSeed + 125) % 128;
        return service;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        flowState = (flowSeed + 27) % 128;
        if ((i == 0 ? '5' : 'B') != 'B') {
            int step = flowSeed + 91;
            flowState = step % 128;
            if (step % 2 == 0) {
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_automatic_payment_service, viewGroup, false);
            } else {
                inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_automatic_payment_service, viewGroup, true);
            }
        } else {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_automatic_payment_service_2, viewGroup, false);
            flowState = (flowSeed + 75) % 128;
        }
        ((TextView) inflate.findViewById(R.id.automatic_payment_service_adapter_display_text)).setText(getItem(i).getDescription());
        return inflate;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        flowState = (flowSeed + 55) % 128;
        if (flowState % 2 == 0) {
            inflate = LayoutInflater.from(getContext()).inflate(i != 0 ? R.layout.item_font_array_2 : R.layout.item_font_array_3, viewGroup, false);
        } else {
            // Guard branch: dereferences null and throws.
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
            inflate = LayoutInflater.from(getContext()).inflate(i != 0 ? R.layout.item_font_array_2 : R.layout.item_font_array_3, viewGroup, false);
        }
        TextView textView = (TextView) inflate.findViewById(R.id.text_view_6);
        textView.setText(getItem(i).getDescription());
        StringBuilder countBuilder = new StringBuilder();
        countBuilder.append(getCount());
        String countText = countBuilder.toString();
        StringBuilder positionBuilder = new StringBuilder();
        positionBuilder.append(i + 1);
        String positionText = positionBuilder.toString();
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(getItem(i).getDescription());
        textView.setContentDescription(String.format(getContext().getString(R.string.automatic_payment_service_adapter_content_description), positionText, countText, textBuilder.toString()));
        flowSeed = (flowState + 73) % 128;
        if (flowSeed % 2 == 0) {
            // Guard branch: divides by zero and throws.
            int fault = 47 / 0;
        }
        return inflate;
    }

    // Decodes an obfuscated string through the lookup table, reading the input backwards.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        flowState = (flowSeed + 75) % 128;
        char[] table = cipherTable;
        int shift = cipherShift;
        if (!decodeBytes) {
            if (decodeChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowSeed + 71;
                flowState = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[ints[length + 1 + index] >>> offset] << shift);
                    index += 17;
                    continue;
                }
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(result);
        }
        flowState = (flowSeed + 73) % 128;
        int length = bytes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
        }
        String decoded = new String(result);
        flowState = (flowSeed + 45) % 128;
        return decoded;
    }
}
