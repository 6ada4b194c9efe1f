package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.Menu;

import java.util.HashMap;

import shared.AskYourCardController;
import shared.CardSelectionManager;
import shared.TrackingManager;
import shared.TrackingParameter;

public class AskYourCardNoCardsView extends FrameLayout {
    // Counters of the obfuscated control flow; branchIndex stays even and branchSeed odd.
    private static int branchIndex;
    private static int branchSeed = 1;
    private static char[] encodedChars;
    private AskYourCardController controller;
    CustomApplication application;
    Button firstButton;
    TextView firstText;
    CardSelectionManager cardSelected;
    TextView secondText;
    Button secondButton;

    static {
        branchIndex = 0;
        encodedChars = new char[]{};
    }

    public AskYourCardNoCardsView(Context context) {
        super(context);
    }

    public AskYourCardNoCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AskYourCardNoCardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void initController() {
        this.controller = new AskYourCardController(this.firstText, this.secondText, this.firstButton, this.secondButton, this, getContext(), false);
        int i = branchIndex + 47;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private void logClick(TrackingParameter button, String click) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(button.toString(), click);
        TrackingManager.INSTANCE.track(button, data);
        int i = branchSeed + 105;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void setMenu(Menu menu) {
        branchIndex = (branchSeed + 43) % 128;
        if (branchIndex % 2 != 0) {
            this.controller.setMenu(menu, this.application.getSessionData());
            int length = ((Object[]) null).length;
        } else {
            this.controller.setMenu(menu, this.application.getSessionData());
        }
    }

    void onFirstButtonClick() {
        int i = branchIndex + 95;
        branchSeed = i % 128;
        int i2 = i % 2;
        this.controller.handleFirstButton(this.cardSelected);
        logClick(TrackingParameter.DASHBOARD_CLICKS, decodeString(new byte[0],false,new int[0]).intern());
        logClick(TrackingParameter.DASHBOARD_CLICKED_ITEM, decodeString(new byte[0],false,new int[0]).intern());
        logClick(TrackingParameter.DASHBOARD_BUTTON_NAME, decodeString(new byte[0],false,new int[0]).intern());
        i = branchIndex + 111;
        branchSeed = i % 128;
        int i3 = i % 2;
    }

    void onSecondButtonClick() {
        int i = branchSeed + 49;
        branchIndex = i % 128;
        int i2 = i % 2;
        this.controller.handleSecondButton();
        logClick(TrackingParameter.DASHBOARD_CLICKS, decodeString(new byte[0],false,new int[0]).intern());
        logClick(TrackingParameter.DASHBOARD_CLICKED_ITEM, decodeString(new byte[0],true,new int[0]).intern());
        logClick(TrackingParameter.DASHBOARD_BUTTON_NAME, decodeString(new byte[0],true,new int[0]).intern());
        i = branchIndex + 121;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int i3 = 67 / 0;
        }
    }

    // Decodes a slice of encodedChars: params holds offset, length, shift and rotation.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        int i = branchIndex + 71;
        branchSeed = i % 128;
        int i1 = i % 2;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            int i2 = branchIndex + 73;
            branchSeed = i2 % 128;
            char[] decoded;
            int index;
            char previous;
            if (i2 % 2 == 0) {
                decoded = new char[length];
                index = 0;
                previous = '\u0001';
            } else {
                decoded = new char[length];
                index = 0;
                previous = '\0';
            }
            for (; index < length; index++) {
                int i3 = branchSeed + 65;
                branchIndex = i3 % 128;
                int i4 = i3 % 2;
                if (flags[index] != 1) {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    int i5 = branchSeed + 47;
                    branchIndex = i5 % 128;
                    int i6 = i5 % 2;
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int i7 = branchSeed + 53;
            branchIndex = i7 % 128;
            int i8 = i7 % 2;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int j = 0; j < length; j++) {
                chars[j] -= params[2];
            }
        }
        return new String(chars);
    }
}
