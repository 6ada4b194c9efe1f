/*
 * Fragment that shows a stimulus screen built from an information object and an int value passed
 * in its arguments. Builder writes both into the argument bundle, and onCreate reads them back
 * into inherited fields. While the arguments are read, this fragment's own notifier is installed,
 * and the previous notifier is put back afterwards. onCreateView uses the superclass view or
 * inflates a layout. onViewCreated then fires the notifier, which leads to onViewChanged: it looks
 * up child views through internalFindViewById, attaches the two click handlers and calls
 * onViewsBound. Nearly every method also updates the shared static counters.
 */
package app;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesStimulusCarouselView;

import java.util.HashMap;
import java.util.Map;
import o.CharPairCipher;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

public final class StimulusFragmentImpl extends StimulusFragment implements ViewFinder, ViewChangeListener
{
    // Counters driving the opaque branch predicates below.
    private static int stepCounter = 0;
    /**
     * decodeString reads i entries from this table starting at index j and XORs each one with its
     * position times xorKey and with c.
     */
    private static char[] encodedChars = {};
    private static long xorKey = 1081278773108411425L;
    private static int stepMirror = 1;
    private View contentView;
    /**
     * Collects the view-change registration made in readArguments and is fired once in
     * onViewCreated.
     */
    private final AdOverlayInfoParcel notifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> objectsByClass = new HashMap();

    public StimulusFragmentImpl()
    {
    }

    // Decodes a string from the shared character table.
    private static String decodeString(char c, int i, int j)
    {
        stepMirror = (stepCounter + 9) % 128;
        char ac[] = new char[i];
        for(int k = 0; k < i; k++)
        {
            stepMirror = (stepCounter + 53) % 128;
            ac[k] = (char)(encodedChars[j + k] ^ (long)k * xorKey ^ c);
        }

        return new String(ac);
    }

    public static Builder newBuilder()
    {
        Builder builder = new Builder();
        int i = stepMirror + 57;
        stepCounter = i % 128;
        if(i % 2 != 0)
        {
            int length = ((Object[])null).length;
        }
        return builder;
    }

    /**
     * Runs between the two replaceNotifier calls in onCreate, so the static registration happens
     * while this fragment's notifier is the installed one.
     */
    private void readArguments(Bundle bundle)
    {
        stepCounter = (stepMirror + 79) % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readParameters();
        stepMirror = (stepCounter + 113) % 128;
    }

    private void readParameters()
    {
        int i = stepCounter + 67;
        stepMirror = i % 128;
        // getArguments is null when the fragment was not created through Builder; in that case
        // both fields keep their defaults.
        Bundle bundle = getArguments();
        if(i % 2 == 0)
        {
            int j = 8 / 0;
        }
        if(bundle == null)
            return;
        // information is assigned only when its key is present, so a bundle without it leaves the
        // inherited field untouched.
        if(bundle.containsKey(decodeString((char)(5075 - ExpandableListView.getPackedPositionChild(0L)), 11 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.red(0)).intern())) {
            long l = SystemClock.elapsedRealtimeNanos();
            information = (MyFinancesInformation)bundle.getParcelable(decodeString((char)(5077 - (l < 0L ? -1 : l == 0L ? 0 : 1)), 11 - Color.blue(0), TextUtils.getOffsetAfter("", 0)).intern());
            stepCounter = (stepMirror + 113) % 128;
        }
        char c = (char)TextUtils.getTrimmedLength("");
        int k = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
        long l1 = ViewConfiguration.getGlobalActionKeyTimeout();
        // value is read the same way and keeps its previous value when the key is missing.
        if(bundle.containsKey(decodeString(c, k, (l1 < 0L ? -1 : l1 == 0L ? 0 : 1) + 10).intern())) {
            stepMirror = (stepCounter + 83) % 128;
            value = bundle.getInt(decodeString((char)(MotionEvent.axisFromString("") + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 16, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern());
            stepMirror = (stepCounter + 113) % 128;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        stepMirror = (stepCounter + 81) % 128;
        View view;
        if(contentView != null) {
            view = contentView.findViewById(i);
        } else {
            int j = stepMirror + 17;
            stepCounter = j % 128;
            if(j % 2 != 0)
            {
                Object obj = null;
                obj.hashCode();
            }
            view = null;
        }
        int k = stepMirror + 111;
        stepCounter = k % 128;
        if(k % 2 != 0)
        {
            Object obj1 = null;
            obj1.hashCode();
        }
        return (T)view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int i = stepCounter + 61;
        stepMirror = i % 128;
        if(i % 2 != 0) {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(notifier);
            readArguments(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
        } else {
            AdOverlayInfoParcel previous1 = AdOverlayInfoParcel.replaceNotifier(notifier);
            readArguments(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous1);
            int length = ((Object[])null).length;
        }
        int j = stepCounter + 67;
        stepMirror = j % 128;
        if(j % 2 != 0)
            return;
        int length1 = ((Object[])null).length;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        int i = stepMirror + 31;
        stepCounter = i % 128;
        if(i % 2 != 0) {
            contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
            Object obj = null;
            obj.hashCode();
            if(contentView != null)
            {
                return contentView;
            }
        } else
        if((contentView = super.onCreateView(layoutinflater, viewgroup, bundle)) != null) {
            return contentView;
        }
        contentView = layoutinflater.inflate(R.layout.layout_stimulus_fragment_impl, viewgroup, false);
        stepCounter = (stepMirror + 5) % 128;
        return contentView;
    }

    @Override
    public void onDestroyView()
    {
        int i = stepMirror + 121;
        stepCounter = i % 128;
        super.onDestroyView();
        contentView = null;
        titleView = null;
        subtitleView = null;
        carouselView = null;
        if(i % 2 != 0)
        {
            int j = 77 / 0;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        stepMirror = (stepCounter + 29) % 128;
        titleView = (TextView)viewfinder.internalFindViewById(R.id.title_view_7);
        subtitleView = (TextView)viewfinder.internalFindViewById(R.id.subtitle_view_3);
        carouselView = (MyFinancesStimulusCarouselView)viewfinder.internalFindViewById(R.id.carousel_view);
        View view = viewfinder.internalFindViewById(R.id.view_9);
        View view1 = viewfinder.internalFindViewById(R.id.view1_3);
        if(view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onPrimaryActionClick();
                }

            }
);
            stepCounter = (stepMirror + 75) % 128;
        }
        if(view1 != null)
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onSecondaryActionClick();
                }

            }
);
        // Runs after every field and listener is set, so onViewsBound can rely on the bound views.
        onViewsBound();
        stepCounter = (stepMirror + 29) % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        stepCounter = (stepMirror + 99) % 128;
        super.onViewCreated(view, bundle);
        notifier.notifyViewChanged(this);
        int i = stepCounter + 115;
        stepMirror = i % 128;
        if(i % 2 != 0)
            return;
        Object obj = null;
        obj.hashCode();
        return;
    }

    /**
     * Fills the args bundle inherited from FragmentBuilder through setInformation and setValue,
     * then hands it to each fragment it builds.
     */
    public static class Builder extends FragmentBuilder
    {

        /**
         * Creates a new fragment on each call and gives it the builder's args bundle.
         */
        public StimulusFragment buildFragment()
        {
            StimulusFragmentImpl fragment = new StimulusFragmentImpl();
            fragment.setArguments(args);
            stepMirror = (stepCounter + 61) % 128;
            return fragment;
        }

        @Override
        public Object build()
        {
            int i = stepCounter + 103;
            stepMirror = i % 128;
            if(i % 2 != 0) {
                return buildFragment();
            } else {
                StimulusFragment fragment = buildFragment();
                int j = 5 / 0;
                return fragment;
            }
        }

        /**
         * Stores the parcelable under a key produced by decodeChars and returns this, so calls can
         * be chained before build.
         */
        public Builder setInformation(MyFinancesInformation myfinancesinformation)
        {
            int i = stepMirror + 87;
            stepCounter = i % 128;
            String s;
            if(i % 2 == 0) {
                s = decodeChars(new char[]{}, 11 - TextUtils.getTrimmedLength(""));
            } else {
                s = decodeChars(new char[]{}, 84 << TextUtils.getTrimmedLength(""));
            }
            args.putParcelable(s.intern(), myfinancesinformation);
            return this;
        }

        /**
         * Stores the int under its decoded key; like setInformation, it returns the builder for
         * chaining.
         */
        public Builder setValue(int i)
        {
            stepCounter = (stepMirror + 49) % 128;
            String s = decodeChars(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16);
            args.putInt(s.intern(), i);
            stepCounter = (stepMirror + 115) % 128;
            return this;
        }

        // Deciphers the given characters two at a time and keeps the first i of them.
        private static String decodeChars(char ac[], int i)
        {
            char ac1[] = new char[ac.length];
            char ac2[] = new char[2];
            stepMirror = (stepCounter + 23) % 128;
            for(int j = 0; j < ac.length; j += 2)
            {
                stepCounter = (stepMirror + 7) % 128;
                ac2[0] = ac[j];
                ac2[1] = ac[j + 1];
                // Each pair is decrypted in place in ac2 with the four keys passed in the order
                // keyB, keyD, keyC, keyA, then copied to the same positions in ac1.
                CharPairCipher.decrypt(ac2, keyB, keyD, keyC, keyA);
                ac1[j] = ac2[0];
                ac1[j + 1] = ac2[1];
            }

            return new String(ac1, 0, i);
        }

        private static int stepCounter = 0;
        private static int stepMirror = 1;
        /**
         * The four key characters are shared by every decodeChars call and are read only by
         * CharPairCipher.decrypt.
         */
        private static char keyA = '\u370F';
        private static char keyB = '\u0807';
        private static char keyC = '\u5B63';
        private static char keyD = '\uF9A8';


        public Builder()
        {
        }
    }

}
