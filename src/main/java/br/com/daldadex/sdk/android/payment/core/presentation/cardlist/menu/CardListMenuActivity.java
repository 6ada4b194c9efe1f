/*
 * Shows a screen that lists wallet menu entries in a vertical RecyclerView. onCreate inflates the
 * layout, lets initView create and register the presenter, then starts that presenter; setAdapter
 * is the View hook through which an adapter reaches the list. startCardListActivity opens
 * CardListActivity with the chosen wallet key, and onResume sends a user with an invalid login
 * back home unless their account segment is DEFAULT_NO_SEGMENT. Two static counters are advanced
 * modulo 128 on almost every call, and the parity of each sum picks which branch runs.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.enums.AccountSegment;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.cardlist.CardListActivity;

import internal.LoginState;
import support.CharBlockCipher;

public class CardListMenuActivity extends AbstractPaymentBaseActivity implements CardListMenuContract.View {
    // Key and counters driving the obfuscated string decoding and control flow
    private static int[] keyMaterial = {};
    /**
     * Static, so every instance and every call shares and advances the same two values.
     */
    private static int stateCounter;
    private static int stateIndex = 1;

    private RecyclerView recyclerView;
    private CardListMenuContract.Presenter presenter;

    public static Intent getLaunchingIntent(Context context) {
        Intent intent = new Intent(context, CardListMenuActivity.class);
        // Worked example: if this is the first call in the process, stateCounter is 0, so count is
        // 39 and stateIndex becomes 39.
        int count = stateCounter + 39;
        stateIndex = count % 128;

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Continuing that example, 39 + 125 = 164, stateCounter becomes 36, and because 164 is
        // even the else branch runs.
        int count = stateIndex + 125;
        stateCounter = count % 128;
        if (count % 2 != 0) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_card_list_menu);
            // initView must run before start, because the presenter is only assigned inside it;
            // calling start first would dereference a null presenter.
            this.initView();
            this.presenter.start();

            try {
                ((CardListMenuActivity) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_card_list_menu);
            this.initView();
            this.presenter.start();
        }

        int tailCount = stateIndex + 121;
        stateCounter = tailCount % 128;
    }

    private void initView() {
        // The title always uses the BOTH wallet description, whatever entries the list later
        // holds.
        this.setScreenTitle(WalletTypeEnum.BOTH.getDescription());
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerview_card_list_menu);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter contents do not change the list's own
        // size, so it can skip a full layout pass.
        this.recyclerView.setHasFixedSize(true);
        // The presenter is built with this view and stored through setPresenter, the same path the
        // contract exposes.
        this.setPresenter(new CardListMenuPresenter(this));

        try {
            int count = stateCounter + 7;
            stateIndex = count % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void setAdapter(CardListMenuAdapter adapter) {
        int count = stateIndex + 39;
        stateCounter = count % 128;
        if (count % 2 != 0) {
            this.recyclerView.setAdapter(adapter);

            try {
                int length = ((Object[])((Object[])null)).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.recyclerView.setAdapter(adapter);
        }

        try {
            int tailCount = stateCounter + 49;
            stateIndex = tailCount % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void setPresenter(CardListMenuContract.Presenter presenter) {
        int count = stateIndex + 3;
        stateCounter = count % 128;

        try {
            this.presenter = presenter;
        } catch (Exception e) {
            throw e;
        }

        int tailCount = stateIndex + 7;
        stateCounter = tailCount % 128;
    }

    @Override
    public void startCardListActivity(String walletKey) {
        Intent intent = new Intent(this, CardListActivity.class);
        // CardListActivity finds walletKey only under this computed extra name, which is interned
        // and cut to 7 plus the package name's length in characters.
        intent.putExtra(decodeString(new int[]{}, 7 + this.getPackageName().length()).intern(), walletKey);
        this.startActivity(intent);
        int count = stateCounter + 97;
        stateIndex = count % 128;
        if (count % 2 == 0) {
            try {
                int length = ((Object[])((Object[])null)).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A valid login leaves the screen as it is; an invalid one leads to the segment check
            // below.
            if (!LoginState.isValid()) {
                int count = stateIndex + 57;
                stateCounter = count % 128;
                if (count % 2 == 0) {
                    if (PaymentManager.getPaymentUICallback().getAccountSegment().equals(AccountSegment.DEFAULT_NO_SEGMENT)) {
                        int tailCount = stateIndex + 25;
                        stateCounter = tailCount % 128;
                        return;
                    }
                } else {
                    boolean isDefaultSegment = PaymentManager.getPaymentUICallback().getAccountSegment().equals(AccountSegment.DEFAULT_NO_SEGMENT);

                    try {
                        int length = ((Object[])((Object[])null)).length;
                    } catch (Throwable e) {
                        throw e;
                    }

                    if (isDefaultSegment) {
                        int tailCount = stateIndex + 25;
                        stateCounter = tailCount % 128;
                        return;
                    }
                }

                // Reached only when the login is invalid and the account segment is not
                // DEFAULT_NO_SEGMENT.
                PaymentManager.getPaymentCallback().moveUserToHome();
            }

            int count = stateIndex + 25;
            stateCounter = count % 128;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string packed as two characters per int
    private static String decodeString(int[] characters, int size) {
        // The parity of count picks the branch that sizes the output array and sets the starting
        // index.
        int count = stateIndex + 103;
        stateCounter = count % 128;
        char[] block;
        char[] output;
        int[] controlKey;
        int inputIndex;
        if (count % 2 != 0) {
            block = new char[4];
            output = new char[characters.length - 1];
            // Each call works on its own clone of keyMaterial, so whatever the cipher does to its
            // key array cannot reach the shared field.
            controlKey = (int[])keyMaterial.clone();
            inputIndex = 1;
        } else {
            block = new char[4];
            output = new char[characters.length << 1];
            controlKey = (int[])keyMaterial.clone();
            inputIndex = 0;
        }

        int[] inputData = characters;

        while(inputIndex < inputData.length) {
            int loopCount = stateCounter + 53;
            stateIndex = loopCount % 128;

            // Each int holds two chars, the high 16 bits first and then the low 16 bits, and two
            // consecutive ints make one four-char block, so the loop steps by 2 and expects an
            // even-length input.
            block[0] = (char)(inputData[inputIndex] >> 16);
            block[1] = (char)inputData[inputIndex];
            block[2] = (char)(inputData[inputIndex + 1] >> 16);
            block[3] = (char)inputData[inputIndex + 1];
            // The block is passed to CharBlockCipher together with this call's key copy, and the
            // four chars read back from it below are what go into the output.
            CharBlockCipher.process(block, controlKey, false);
            // Output position is twice the input index; for example, the ints at indexes 2 and 3
            // fill output[4] through output[7].
            int m = inputIndex << 1;
            output[m] = block[0];
            output[m + 1] = block[1];
            output[m + 2] = block[2];
            output[m + 3] = block[3];
            inputIndex += 2;
        }

        // Only the first size chars of the output become the String.
        return new String(output, 0, size);
    }
}
