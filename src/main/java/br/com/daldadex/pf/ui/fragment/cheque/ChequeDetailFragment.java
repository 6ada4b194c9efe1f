package br.com.daldadex.pf.ui.fragment.cheque;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.model.BankCheckImage;
import br.com.daldadex.pf.ui.activity.CheckCaptureFragment_;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import support.BankCheckPagerAdapter;
import support.ChequeController;
import support.ChequeRequest;
import support.ChequeResult;
import support.PairCipher;
import support.CharCipher;
import support.ChequeReason;
import support.SharedStorageManager;
import androidx.core.content.ContextCompat;
import support.FragmentNavigator;
import common.BaseFragment;
import support.DateHelper;
import common.Formatters;

import org.fenberex.dialmyapp.webview.R;
import android.app.Activity;

public class ChequeDetailFragment extends BaseFragment {

    public static final String TAG_NAME = "ChequeDetailFragment";
    private static final int CAPTURE_FRAGMENT = 1;

    ChequeController controller;

    // Banner details info
    ScrollView mainContainer;

    LinearLayout llAlert;

    TextView textStatus;
    TextView textExplanationStatus;

    LinearLayout llText;

    LinearLayout llStatus;

    ImageView imgAlert;

    // UI - Views
    Button buttonCaptureAgain;

    Button buttonShare;


    private ChequeResult chequeToShare;

    TextView textDepositChequeBankNumber;

    TextView textDateCaptureValue;

    TextView textDepositChequeValue;

    TextView textDepositChequeNumber;

    TextView textDepositChequeIdentificationDescription;

    ViewPager pagerCheques;

    AppCompatRadioButton frontPager;

    AppCompatRadioButton versePager;

    RadioGroup radioGroup;

    CardView cardviewRechargeReceiptContainer;

    CustomApplication customApplication;

    SharedStorageManager itauSharedStorageManager;

    void afterViews() {
        int i = phonesCounter + 111;
        cardListCounter = i % 128;
        if (getActivity().getResources().getConfiguration().orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ChequeResult cr = (ChequeResult) getArguments().get(decodeStringPair(new char[]{},
                View.MeasureSpec.makeMeasureSpec(0, 0) + 6).intern());
        ChequeRequest cp = new ChequeRequest();
        cp.setKey(user.getAgency() + user.getAccount() + user.getAccountDigit());
        cp.setIdentifier(cr.getIdentifier());
        controller.requestCheque(cp);
        showLoadingDialog();
        int next = cardListCounter + 75;
        phonesCounter = next % 128;
        if (next % 2 == 0) {
            ((ChequeDetailFragment) null).superHashCode();
        }
    }

    public void onEventMainThread(ChequeResult re) {
        int i = phonesCounter + 85;
        cardListCounter = i % 128;
        int parity = i % 2;
        hideLoadingDialog();
        showChequeResult(re);
        int next = cardListCounter + 77;
        phonesCounter = next % 128;
        int nextParity = next % 2;
    }

    private void showChequeResult(ChequeResult re) {
        int i = cardListCounter + 49;
        phonesCounter = i % 128;
        int parity = i % 2;
        this.chequeToShare = re;
        Date parsedDate = DateHelper.parse(decodeStringLong(new char[]{},
                ViewConfiguration.getLongPressTimeout() >> 16).intern(), re.getDate());
        String date = DateHelper.format(decodeStringLong(new char[]{},
                TextUtils.indexOf("", '0', 0) + 1).intern(), parsedDate);
        String valueString = re.getValue().replace(decodeStringLong(new char[]{},
                KeyEvent.normalizeMetaState(0)).intern(),
                decodeStringPair(new char[]{}, 1 - View.MeasureSpec.getSize(0)).intern());
        double value = Double.parseDouble(valueString);
        String formattedValue = Formatters.amountFormatter().format(Double.valueOf(value));
        textDepositChequeBankNumber.setText(re.getBankNumber());

        textDateCaptureValue.setText(date);
        textDepositChequeValue.setText(formattedValue);
        textDepositChequeNumber.setText(re.getChequeNumber());
        String descriptionText;
        if (re.getDescription().trim().isEmpty()) {
            descriptionText = getContext().getString(R.string.placeHolder_ChequeDescription);
            int next = phonesCounter + 115;
            cardListCounter = next % 128;
            int nextParity = next % 2;
        } else {
            descriptionText = re.getDescription();
        }
        textDepositChequeIdentificationDescription.setText(descriptionText);
        loadBannerDetails(re);
        buttonCaptureAgain.setVisibility(View.GONE);
        buttonShare.setVisibility(View.VISIBLE);
        loadViewPager(re);
    }

    private void loadViewPager(ChequeResult re) {
        List<BankCheckImage> checkImages = new ArrayList<>();
        String front = getString(R.string.chequeDetailFragment_check_front);
        checkImages.add(new BankCheckImage(front, re.getFrontImageUrl()));
        String back = getString(R.string.chequeDetailFragment_check_back);
        checkImages.add(new BankCheckImage(back, re.getBackImageUrl()));

        BankCheckPagerAdapter pagerAdapter = new BankCheckPagerAdapter(getActivity(), checkImages);
        pagerCheques.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                switch (index) {
                    case 1:
                        versePager.setChecked(true);
                        break;
                    default:
                        frontPager.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        pagerCheques.setAdapter(pagerAdapter);
        int i = cardListCounter + 63;
        phonesCounter = i % 128;
        int parity = i % 2;
    }

    private void loadBannerDetails(ChequeResult re) {
        textStatus.setText(re.getStatus());
        String reStatus = re.getStatus();
        switch (reStatus.hashCode()) {
            case -1446606245: {
                if (reStatus.equals(decodeStringLong(new char[]{},
                        ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                    handleStatusWait(re);
                } else {
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 205812272: {
                if (reStatus.equals(decodeStringPair(new char[]{},
                        57 - AndroidCharacter.getMirror('0')).intern())) {
                    handleStatusReturned(re);
                } else {
                    int i = phonesCounter + 33;
                    cardListCounter = i % 128;
                    int parity = i % 2;
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 185384518: {
                if (reStatus.equals(decodeStringLong(new char[]{},
                        -16777216 - Color.rgb(0, 0, 0)).intern())) {
                    handleStatusIncomplete(re);
                } else {
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 1518608180: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (reStatus.equals(decodeStringPair(new char[]{},
                        14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    handleStatusDestroy(re);
                } else {
                    int i = phonesCounter + 77;
                    cardListCounter = i % 128;
                    int parity = i % 2;
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case -167786999: {
                if (reStatus.equals(decodeStringPair(new char[]{},
                        Color.red(0) + 14).intern())) {
                    handleStatusDestroy(re);
                } else {
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case -864346013: {
                if (reStatus.equals(decodeStringPair(new char[]{},
                        View.combineMeasuredStates(0, 0) + 7).intern())) {
                    handleStatusAnalyse(re);
                } else {
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case -618157108: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                if (reStatus.equals(decodeStringLong(new char[]{},
                        1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern())) {
                    handleStatusAnalyse(re);
                } else {
                    llText.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            default:
                llText.setVisibility(View.GONE);
        }
    }

    private void handleStatusDestroy(ChequeResult re) {
        int i = phonesCounter + 89;
        cardListCounter = i % 128;
        if (i % 2 == 0) {
            imgAlert.setImageResource(R.drawable.ic_attention);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_normal));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
        } else {
            imgAlert.setImageResource(R.drawable.ic_attention);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_normal));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
            int length = ((Object[]) null).length;
        }
    }

    private void handleStatusWait(ChequeResult re) {
        int i = phonesCounter + 103;
        cardListCounter = i % 128;
        if (i % 2 != 0) {
            imgAlert.setImageResource(R.drawable.ic_attention);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_normal));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
            int zero = 28 / 0;
        } else {
            imgAlert.setImageResource(R.drawable.ic_attention);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_normal));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
        }
        int next = cardListCounter + 59;
        phonesCounter = next % 128;
        int parity = next % 2;
    }

    private void handleStatusIncomplete(ChequeResult re) {
        imgAlert.setImageResource(R.drawable.ic_alert);
        llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.premium_yellow));
        textStatus.setText(re.getTitle());
        textExplanationStatus.setText(re.getMessage());
        buttonCaptureAgain.setVisibility(View.VISIBLE);
        buttonShare.setVisibility(View.GONE);

        if (re.getReasons() != null) {
            llStatus.setVisibility(View.VISIBLE);
            llStatus.removeAllViews();
            for (ChequeReason reason : re.getReasons()) {
                TypefacedTextView textView = new TypefacedTextView(getActivity());
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                String txTitle = decodeStringLong(new char[]{},
                        ViewConfiguration.getEdgeSlop() >> 16).intern() + suitText(reason.getDescription());
                textView.setText(txTitle);
                llStatus.addView(textView);
                int i = phonesCounter + 95;
                cardListCounter = i % 128;
                int parity = i % 2;
            }
        } else {
            llStatus.setVisibility(View.GONE);
            int i = phonesCounter + 119;
            cardListCounter = i % 128;
            int parity = i % 2;
        }
    }

    private void handleStatusReturned(ChequeResult re) {
        int i = cardListCounter + 11;
        phonesCounter = i % 128;
        int parity = i % 2;
        imgAlert.setImageResource(R.drawable.ic_alert);
        llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.premium_yellow_returned));
        textStatus.setText(re.getTitle());
        textExplanationStatus.setText(re.getMessage());

        if (re.getCode().equals(decodeStringLong(new char[]{},
                ViewConfiguration.getFadingEdgeLength() >> 16).intern())) {
            textExplanationStatus.setText(R.string.chequeDetailFragment_savedReturned);
            int next = cardListCounter + 29;
            phonesCounter = next % 128;
            int nextParity = next % 2;
        }
        buttonCaptureAgain.setVisibility(View.VISIBLE);
        buttonShare.setVisibility(View.GONE);
    }


    private void handleStatusAnalyse(ChequeResult re) {
        int i = phonesCounter + 69;
        cardListCounter = i % 128;
        if (i % 2 == 0) {
            imgAlert.setImageResource(R.drawable.ic_clocks);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.premium_yellow));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
        } else {
            imgAlert.setImageResource(R.drawable.ic_clocks);
            llAlert.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.premium_yellow));
            textStatus.setText(re.getTitle());
            textExplanationStatus.setText(re.getMessage());
            int zero = 8 / 0;
        }
    }

    public String suitText(String str) {
        if (str == null) {
            int i = phonesCounter + 9;
            cardListCounter = i % 128;
            int parity = i % 2;
            int next = phonesCounter + 35;
            cardListCounter = next % 128;
            int nextParity = next % 2;
            return null;
        }
        if (str.length() == 1) {
            int i = phonesCounter + 29;
            cardListCounter = i % 128;
            int parity = i % 2;
            return str.toUpperCase();
        }
        if (str.length() > 1) {
            return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
        }
        return "";
    }


    void button_capture_againClicked() {
        Intent intent = new Intent(getActivity().getApplicationContext(), CheckCaptureFragment_.class);
        startActivityForResult(intent, CAPTURE_FRAGMENT);
        int i = phonesCounter + 1;
        cardListCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((ChequeDetailFragment) null).superHashCode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_FRAGMENT) {
            int i = phonesCounter + 37;
            cardListCounter = i % 128;
            if (i % 2 != 0) {
                int zero = 94 / 0;
            }
            if (resultCode != Activity.RESULT_OK) {
                int next = cardListCounter + 123;
                phonesCounter = next % 128;
                int parity = next % 2;
                return;
            }
            Bundle args = data.getExtras();
            FragmentNavigator.replaceFragment(getFragmentManager(),
                    new ChequeFormFragment_.FragmentBuilder_().arg(args).build(), getId(), true);
        }
        int last = cardListCounter + 123;
        phonesCounter = last % 128;
        int lastParity = last % 2;
    }

    void share() {
        Object[] formatArgs = {chequeToShare.getProtocol()};
        String sharedText = String.format(
                decodeStringPair(new char[]{}, 15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                formatArgs);

        Bundle args = new Bundle();
        args.putSerializable(decodeStringPair(new char[]{},
                View.combineMeasuredStates(0, 0) + 6).intern(), chequeToShare);
        args.putString(decodeStringLong(new char[]{}, android.os.Process.myPid() >> 22).intern(), sharedText);

        FragmentNavigator.replaceFragment(getFragmentManager(),
                new ChequeToShareFragment_.FragmentBuilder_().arg(args).build(), getId(), true);
        int i = phonesCounter + 99;
        cardListCounter = i % 128;
        int parity = i % 2;
    }

    void frontCheckImage() {
        int i = cardListCounter + 79;
        phonesCounter = i % 128;
        pagerCheques.setCurrentItem(0);
    }

    void backCheckImage() {
        int i = phonesCounter + 7;
        cardListCounter = i % 128;
        int parity = i % 2;
        pagerCheques.setCurrentItem(1);
        int next = cardListCounter + 11;
        phonesCounter = next % 128;
        if (next % 2 == 0) {
            int zero = 28 / 0;
        }
    }

    @Override
    public String tag() {
        int i = cardListCounter + 45;
        phonesCounter = i % 128;
        return (i % 2 == 0
                ? decodeStringPair(new char[]{}, 65 - Color.red(1))
                : decodeStringPair(new char[]{}, Color.red(0) + 20)).intern();
    }

    @Override
    public String gaScreenName() {
        int i = cardListCounter + 111;
        phonesCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = phonesCounter + 55;
        cardListCounter = next % 128;
        int parity = next % 2;
        return null;
    }

    @Override
    public List<String> getOpKeys() {
        int i = cardListCounter + 5;
        phonesCounter = i % 128;
        int parity = i % 2;
        int next = phonesCounter + 27;
        cardListCounter = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        ((ChequeDetailFragment) null).superHashCode();
        return null;
    }

    // Decodes an encoded string literal keyed with KEY_LONG
    private static String decodeStringLong(char[] value, int length) {
        int i = cardListCounter + 39;
        phonesCounter = i % 128;
        int parity = i % 2;
        char[] letters = CharCipher.decode(KEY_LONG, value, length);
        int index = 4;
        while (index < letters.length) {
            int next = phonesCounter + 21;
            cardListCounter = next % 128;
            if (next % 2 == 0) {
                letters[index] = (char) (letters[index] ^ letters[index % 4] ^ (index - 4) * KEY_LONG);
                index++;
            } else {
                letters[index] = (char) ((letters[index] | letters[index << 5]) % ((index >>> 2) % KEY_LONG));
                index += 75;
            }
        }
        return new String(letters, 4, letters.length - 4);
    }

    // Decodes an encoded string literal two chars at a time
    private static String decodeStringPair(char[] value, int length) {
        char[] result = new char[value.length];
        char[] backBuffer = new char[2];
        int i = phonesCounter + 63;
        cardListCounter = i % 128;
        int parity = i % 2;

        for (int b = 0; b < value.length; b += 2) {
            int next = cardListCounter + 91;
            phonesCounter = next % 128;
            int nextParity = next % 2;
            backBuffer[0] = value[b];
            int second = b + 1;
            backBuffer[1] = value[second];
            PairCipher.decrypt(backBuffer, KEY_A, KEY_B, KEY_C, KEY_D);
            result[b] = backBuffer[0];
            result[second] = backBuffer[1];
        }
        return new String(result, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static long KEY_LONG = 0L;

    private static char KEY_A = '\u0000';
    private static char KEY_B = '\u0000';
    private static char KEY_C = '\u0000';
    private static char KEY_D = '\u0000';

    // State of the obfuscated control flow
    private static int phonesCounter = 1;
    private static int cardListCounter = 0;

    static {
        initKeys();
        int i = phonesCounter + 29;
        cardListCounter = i % 128;
        int parity = i % 2;
    }

    static void initKeys() {
        KEY_LONG = 5008365809364416760L;
        KEY_C = '\u1143';
        KEY_B = '\u96ca';
        KEY_D = '\ua81a';
        KEY_A = '\uc919';
    }
}
