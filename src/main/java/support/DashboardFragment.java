/*
 * Shows a list of cards parsed from cardsJson in a RecyclerView that slides in and out, and tells
 * the host activity about selections and dismissal. scheduleAnimations sets accessibility flags
 * and click handlers at once, then after 100 ms slides the list in, fills the adapter and sends a
 * tracking event. A tap on the title, header, card area or a card, or a back press, slides the
 * list out; when that animation ends the list turns invisible and the host's onCardsHidden runs.
 * The static counters are shared by every instance and are advanced in almost every method, and
 * their parity picks between branches.
 */
package support;

import o.BaseItemAdapter;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.core.view.ViewCompat;
import common.BaseFragment;


public class DashboardFragment extends BaseFragment implements BaseActivity.OnBackPressedListener {
    // Shared counters; their parity picks the branches taken below
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Character table from which decodeString copies the slice it transforms.
     */
    private static char[] decodeChars = {};

    RelativeLayout headerLayout;
    LinearLayout cardLayout;
    CustomItauFontTextView titleView;
    RecyclerView recyclerView;

    private CardAdapter adapter;
    private List<DashboardCardResponse> cards;
    private CardListener listener;
    /**
     * JSON array of DashboardCardResponse read by loadCards. It must be set before the delayed
     * task from scheduleAnimations runs, since Gson returns null for null input and Arrays.asList
     * then throws.
     */
    String cardsJson;

    /**
     * Host contract: onAttach requires the context to implement it. onCardSelected receives the id
     * of the tapped card, and onCardsHidden is called from the slide-out's end listener.
     */
    public interface CardListener {
        void onCardSelected(String cardId);
        void onCardsHidden();
    }

    /**
     * setupViews gives this listener to the title, header and card layout, so a tap on any of them
     * dismisses the list the same way a back press does.
     */
    private ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            animateRecyclerOut();
        }
    };

    @Override
    public List<String> getOpKeys() {
        // Collections.emptyList is immutable, so callers get no operation keys and must not add to
        // the list.
        int i = sequenceB + 107;
        sequenceA = i % 128;
        List<String> list = Collections.emptyList();
        int i2 = sequenceA + 91;
        sequenceB = i2 % 128;
        return list;
    }

    private void animateRecyclerIn(){
        int i = sequenceB + 31;
        sequenceA = i % 128;
        ViewAnimations.animateProperty(recyclerView,
                View.TRANSLATION_Y, 750L, 10000.0f, 0f);
        int i2 = sequenceA + 7;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onAttach(Context context) {
        int i = sequenceA + 105;
        sequenceB = i % 128;
        super.onAttach(context);
        try {
            // The cast checks the host contract. On failure the message is logged and the
            // ClassCastException is rethrown, so attaching to a host without CardListener fails.
            this.listener = (CardListener) context;
        }
        catch (ClassCastException e) {
            AppLogger.log(DashboardFragment.class.getSimpleName(),
                    decodeString(new byte[] {}, true, new int[] {}).intern());
            throw e;
        }
        int i2 = sequenceB + 5;
        sequenceA = i2 % 128;
    }

    @Override
    public String tag() {
        int i = sequenceA + 79;
        sequenceB = i % 128;
        int i2 = sequenceB + 95;
        sequenceA = i2 % 128;
        return null;
    }

    @Override
    public String gaScreenName() {
        int i = sequenceA + 1;
        sequenceB = i % 128;
        int i2 = sequenceA + 123;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public void onStart() {
        int i = sequenceB + 123;
        sequenceA = i % 128;
        super.onStart();
        // onPause passes null in its place, so this fragment takes back presses only between
        // onStart and onPause.
        baseActivity().setOnBackPressedListener(this);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceB + 81;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onPause() {
        int i = sequenceB + 73;
        sequenceA = i % 128;
        baseActivity().setOnBackPressedListener(null);
        super.onPause();
        int i2 = sequenceB + 33;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onBackPressed() {
        int i = sequenceB + 37;
        sequenceA = i % 128;
        // Back presses reuse the dismissal path, which ends in onCardsHidden once the animation
        // finishes.
        animateRecyclerOut();
        if (i % 2 == 0) {
            int i2 = 66 / 0;
        }
        int i3 = sequenceA + 115;
        sequenceB = i3 % 128;
    }

  public void animateRecyclerOut() {
    int i = sequenceA + 21;
    sequenceB = i % 128;
    // The parity of sequenceA + 21 picks which set of numbers goes to translate. Both sets end at
    // 10000, and each call gets a fresh end listener.
    if (!(i % 2 == 0)) {
      Animation.AnimationListener listener = createAnimationEndListener();
      ViewAnimations.translate(recyclerView,
              5776, 2f, 1.0f, 0f, 10000.0f, listener);
    } else {
      Animation.AnimationListener listener = createAnimationEndListener();
      ViewAnimations.translate(recyclerView,
              750, 0f, 0f, 0f, 10000.0f, listener);
    }
    int i2 = sequenceB + 117;
    sequenceA = i2 % 128;
    if (!(i2 % 2 == 0)) return;
    int i3 = 86 / 0;
  }

    private Animation.AnimationListener createAnimationEndListener() {
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                recyclerView.setVisibility(View.INVISIBLE);
                notifyListener();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
      int i = sequenceA + 49;
      sequenceB = i % 128;
      if (i % 2 != 0) {
          int i1 = 19 / 0;
      }
      return listener;
    }

    private void notifyListener() {
    int i = sequenceA + 17;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      listener.onCardsHidden();
      int i2 = 49 / 0;
    } else {
        listener.onCardsHidden();
    }
  }

    void scheduleAnimations() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The task runs 100 ms later, after configureViews and
        // setupViews below have finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateRecyclerIn();
                // loadCards must stay before trackCardList, which reads cards. The slide-in starts
                // first, while the adapter is still unset.
                loadCards();
                trackCardList();
            }
        }, 100);
        configureViews();
      setupViews();
        int i = sequenceA + 71;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

  private void setupViews() {
      sequenceB = (sequenceA + 43) % 128;
    ViewListeners.setOnClickListener(titleView, clickListener);
    ViewListeners.setOnClickListener(headerLayout, clickListener);
    ViewListeners.setOnClickListener(cardLayout, clickListener);
    // Sets the activity title from a resource each time the views are set up.
    baseActivity().setTitle(R.string.dashboard_fragment_title);
    int i2 = sequenceA + 95;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

    private void trackCardList() {
        // For an empty list the event carries only the count 0. Otherwise the names are joined
        // with a separator; e.g. three cards give name1, separator, name2, separator, name3.
        int cardsCount = cards.size();

        HashMap<String, Object> cardListProperties = new HashMap<>();
        // The property keys and the separator come from decodeString; intern returns one shared
        // instance for each distinct text.
        cardListProperties.put(decodeString(new byte[] {}, true, new int[] {}).intern(), cardsCount);

        if (ListUtils.isNotEmpty(cards)) {
            StringBuilder cardList = new StringBuilder(cards.get(0).getName());
          int i = sequenceA + 31;
            sequenceB = i % 128;
            for (int i2 = 1; i2 < cardsCount; i2++) {
                cardList.append(decodeString(new byte[] {}, false, new int[] {}).intern());
                cardList.append(cards.get(i2).getName());
            }
            cardListProperties.put(decodeString(new byte[] {}, true, new int[] {}).intern(), cardList.toString());
        }
        trackPage(TrackingPage.DASHBOARD_CARD_LIST, cardListProperties);

      sequenceA = (sequenceB + 7) % 128;
    }

    private void loadCards() {
        adapter = new CardAdapter(getContext());
        // Gson maps the JSON array onto DashboardCardResponse[], and Arrays.asList wraps that
        // array as a fixed-size list, so cards cannot grow or shrink.
        cards = Arrays.asList(new Gson().fromJson(cardsJson, DashboardCardResponse[].class));
        adapter.addAll(cards);
        // The item click listener reads cards by adapter position, which relies on the adapter
        // holding the cards in the same order.
        setAdapterListener();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new CardItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Low-density screens need padding from four cards on, others from five
        boolean needsPadding = cards.size() >= 5;
        // 240 is the high-density bucket. At or below it, four cards also get padding, but only
        // when sequenceA + 19 is even; e.g. sequenceA 1 gives 20 and four cards are padded, while
        // sequenceA 0 gives 19 and they are not.
        if (metrics.densityDpi <= 240) {
            int i = sequenceA + 19;
            sequenceB = i % 128;
            if (i % 2 == 0 && cards.size() >= 4) {
                needsPadding = true;
            }
        }
        if (needsPadding) {
          // density scales the 70 used in applyPadding; at density 2.0 the even branch gives a top
          // padding of 140 px.
          applyPadding(metrics.density);
        }
          int i2 = sequenceB + 123;
            sequenceA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 48 / 0;
            }
    }

    /**
     * The header always gets importance 2 (no). The card layout gets 3 (no, hiding descendants) or
     * 2, depending on the parity of sequenceB + 29.
     */
    private void configureViews() {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            ViewCompat.setImportantForAccessibility(headerLayout, 2);
            ViewCompat.setImportantForAccessibility(cardLayout, 3);
        } else {
            ViewCompat.setImportantForAccessibility(headerLayout, 2);
            ViewCompat.setImportantForAccessibility(cardLayout, 2);
        }
      sequenceB = (sequenceA + 95) % 128;
    }

    private void setAdapterListener() {
        // A tap passes the id of the card at that position to the host and then dismisses the
        // list, so the host gets onCardSelected before onCardsHidden.
        adapter.setListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                listener.onCardSelected(cards.get(position).getId());
                animateRecyclerOut();
            }
        });
      sequenceB = (sequenceA + 53) % 128;
    }

    private void applyPadding(float density) {
        int value = sequenceA + 91;
        sequenceB = value % 128;
        // Even values pad only the top, by density * 70 pixels. Odd values use density % 70 with
        // one-pixel sides.
        if (!(value % 2 != 0)) {
            recyclerView.setPadding(0, (int) (density * 70), 0, 0);
        } else {
            recyclerView.setPadding(1, (int) (density % 70), 1, 1);
        }
    }

    /**
     * Builds a string from a slice of decodeChars. iArr holds the offset, the length, a value
     * subtracted from each char and a rotation count, so it needs at least four entries. A
     * non-null bArr needs one flag per char, and z reverses the result.
     */
    private static String decodeString(byte[] bArr, boolean z, int[] iArr) {
        int i = sequenceB + 125;
        sequenceA = i % 128;
        int i2 = i % 2;
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = iArr[2];
        int i6 = iArr[3];
        char[] cArr = decodeChars;
        char[] cArr2 = new char[i4];
        System.arraycopy(cArr, i3, cArr2, 0, i4);
        if (!(bArr == null)) {
            int i7 = sequenceA + 113;
            sequenceB = i7 % 128;
            int i8 = i7 % 2;
            char[] cArr3 = new char[i4];
            char c = 0;
            for (int i9 = 0; i9 < i4; i9++) {
                if (bArr[i9] == 1) {
                    int i10 = sequenceB + 123;
                    sequenceA = i10 % 128;
                    int i11 = i10 % 2;
                    // Each char is doubled, plus its flag, minus the previous output; e.g. 3 with
                    // flag 1 after 0 gives 7, and the next char then subtracts 7.
                    cArr3[i9] = (char) ((((cArr2[i9] << 1) + 1) - c));
                } else {
                    cArr3[i9] = (char) (((cArr2[i9] << 1) - c));
                }
                c = cArr3[i9];
            }
            cArr2 = cArr3;
        }
        if (i6 > 0) {
            char[] cArr3 = new char[i4];
            System.arraycopy(cArr2, 0, cArr3, 0, i4);
            // Rotates left by i6: with length 3 and i6 equal to 1, abc becomes bca.
            int i12 = i4 - i6;
            System.arraycopy(cArr3, 0, cArr2, i12, i6);
            System.arraycopy(cArr3, i6, cArr2, 0, i12);
        }
        int i13 = z ? 1 : 0;
        if (!(i13 == 0)) {
            char[] cArr4 = new char[i4];
            for (int i14 = 0; i14 < i4; i14++) {
                int i15 = sequenceA + 75;
                sequenceB = i15 % 128;
                int i16 = i15 % 2;
                cArr4[i14] = cArr2[(i4 - i14) - 1];
            }
            cArr2 = cArr4;
        }
        if (i5 > 0) {
            int i17 = sequenceA + 21;
            sequenceB = i17 % 128;
            int i18 = 0;
            if (i17 % 2 != 0) {
                i18 = 1;
            }
            for (; i18 < i4; i18++) {
                cArr2[i18] = (char) (cArr2[i18] - iArr[2]);
            }
        }
        return new String(cArr2);
    }
}
