package br.com.daldadex.pf.feature.pfm.activity;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.cyvaren.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import shared.ContentLoader;
import support.GridCipher;
import android.view.View;

public class MyFinancesMyPackageActivity extends BaseLoggedActivity {

    private static int guardCounter = 1;
    private static int guardState;


    protected TextView messageView;
    protected ViewGroup contentContainer;

    private static char[] cipherAlphabet = {};
    private static char cipherKey = '\u0005';


    @Override
    public String gaScreenName() {
        int branch;
        try {
            int next = guardCounter + 59;
            guardState = next % 128;
            branch = next % 2 != 0 ? 30 : 33;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 33) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = guardState + 61;
        guardCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean enableTabbar() {
        int next = guardState + 103;
        guardCounter = next % 128;
        int parity = next % 2;
        int after = guardCounter + 67;
        guardState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public List<String> getOpKeys() {
        int next = guardCounter + 91;
        guardState = next % 128;
        List<String> keys;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            keys = Collections.emptyList();
        } else {
            keys = Collections.emptyList();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keys;
    }

    protected void closeScreen() {
        int next = guardState + 9;
        guardCounter = next % 128;
        int parity = next % 2;
        try {
            finish();
        } catch (Exception e) {
            throw e;
        }
        int after = guardCounter + 21;
        guardState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void showErrorState() {
        int next = guardState + 83;
        guardCounter = next % 128;
        int parity = next % 2;
        contentContainer.setVisibility(View.GONE);
        messageView.setText(R.string.my_finances_my_package_activity_text);
        loadPage();
        int after = guardCounter + 43;
        guardState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((MyFinancesMyPackageActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void loadPage() {
        HashMap<String, String> hashMap = new HashMap<>();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String decoded = decode(33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (byte) (getResources().getString(R.string.KMC_UT_GOOGLE_PLAY_SERVICES_REPAIRABLE_DESC).substring(0, 50)
                .codePointAt(13) - 42),
                new char[]{}).intern().toLowerCase();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ContentLoader.load(this, R.id.my_finances_cancellation_receipt_activity_fragment, "",
                decoded.replace(decode((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 33), new char[]{})
                .intern(), ""), hashMap, false);
        int next = guardCounter + 59;
        guardState = next % 128;
        if ((next % 2 != 0 ? 15 : 63) != 63) {
            try {
                ((MyFinancesMyPackageActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string encoded pairwise with a grid substitution cipher.
    private static String decode(int length, byte shift, char[] input) {
        char[] alphabet = cipherAlphabet;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = input[pos];
                int nextPos = pos + 1;
                char second = input[nextPos];
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[nextPos] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int next = guardCounter + 53;
                        guardState = next % 128;
                        int parity = next % 2;
                        try {
                            int firstShifted = GridCipher.shift(firstRow, key);
                            int secondShifted = GridCipher.shift(secondRow, key);
                            int firstIndex = GridCipher.cellIndex(firstShifted, firstColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondShifted, secondColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        } catch (Exception e) {
                            throw e;
                        }
                    } else if ((firstRow == secondRow ? 0 : 1) != 0) {
                        try {
                            int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, key);
                            output[pos] = alphabet[firstIndex];
                            output[nextPos] = alphabet[secondIndex];
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        int next = guardState + 95;
                        guardCounter = next % 128;
                        int parity = next % 2;
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        int firstIndex = GridCipher.cellIndex(firstRow, firstShifted, key);
                        int secondIndex = GridCipher.cellIndex(secondRow, secondShifted, key);
                        output[pos] = alphabet[firstIndex];
                        output[nextPos] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
