/*
 * Extends CropFragment to wire its dependencies, views and saved state into the Android fragment
 * lifecycle. onCreate makes this fragment's own notifier current while init_ registers the
 * fragment, injects the application and restores three parcelable fields from the saved bundle.
 * onCreateView keeps the root view in contentView_. onViewCreated then fires the notifier, which
 * calls onViewChanged to look up layoutRoot and cropImageView and run afterViews. onDestroyView
 * drops those references, the loading-dialog calls are posted to the UI thread, and a nested
 * builder creates instances with arguments attached.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.util.CropImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class CropFragment_
    extends CropFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Collects the listeners registered during init_ and is fired from onViewCreated each time the
     * view is created.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Beans keyed by their class: a second put with the same class replaces the first, and getBean
     * returns null for a class never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Root view returned from onCreateView; it is null before creation and after onDestroyView,
     * and internalFindViewById searches only inside it.
     */
    private View contentView_;
    // Counters that only feed the branch checks below
    private static int cursor = 1;
    private static int slot = 0;
    /**
     * Subtracted from every char in decode after the shift is added, so each char moves by shift
     * minus this value, wrapping modulo 65536 because of the char cast.
     */
    private static int offset = 182;

    public CropFragment_()
    {
    }

    /**
     * Builds a string from the given chars: shifts each char, rotates the
     * result left by {@code rotation} and reverses it if asked to.
     */
    private static String decode(char chars[], int shift, int length, int rotation, boolean reverse)
    {
        char ac[] = new char[length];
        for (int index = 0; index < length; index++)
        {
            ac[index] = (char)(chars[index] + shift);
            ac[index] -= offset;
        }
        // Rotates left by rotation places, e.g. length 5, rotation 2 gives tail 3, so "abcde"
        // becomes "cdeab"; a rotation of zero skips this step.
        if (rotation > 0)
        {
            int next = slot + 99;
            cursor = next % 128;
            char copy[] = new char[length];
            System.arraycopy(ac, 0, copy, 0, length);
            // copy[0..rotation) moves to the end at tail, and copy[rotation..length) moves to the
            // front.
            int tail = length - rotation;
            System.arraycopy(copy, 0, ac, tail, rotation);
            System.arraycopy(copy, rotation, ac, 0, tail);
        }
        // Reversal runs after rotation, so with both applied "abcde" with rotation 2 ends as
        // "baedc".
        if (reverse)
        {
            char ac1[] = new char[length];
            int next = slot + 117;
            cursor = next % 128;
            for (int i1 = 0; i1 < length; i1++)
            {
                int step = slot + 121;
                cursor = step % 128;
                ac1[i1] = ac[length - i1 - 1];
            }
            ac = ac1;
        }
        return new String(ac);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int i = slot + 67;
        cursor = i % 128;
        // replaceNotifier hands back the notifier that was current. Swapping ours in before init_
        // makes registerOnViewChangedListener add this fragment to onViewChangedNotifier_. Putting
        // the previous one back afterwards keeps later registrations out of ours.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        // Runs after injection and state restore, so the superclass's onCreate already sees
        // application and the restored fields.
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        int i1 = cursor + 119;
        slot = i1 % 128;
        if (i1 % 2 != 0)
        {
            ((CropFragment_) null).superHashCode();
        }
    }

    private void init_(Bundle bundle)
    {
        int i = slot + 75;
        cursor = i % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        // Restore precedes afterInjectBaseLoggedFragment, so that hook sees the restored user and
        // responses on re-creation.
        restoreSavedInstanceState_(bundle);
        afterInjectBaseLoggedFragment();
        if (i % 2 == 0)
        {
            ((CropFragment_) null).superHashCode();
        }
        int i1 = slot + 111;
        cursor = i1 % 128;
        if (i1 % 2 == 0)
        {
            ((CropFragment_) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int i = slot + 23;
        cursor = i % 128;
        super.onViewCreated(view, bundle);
        // Calls onViewChanged on this fragment, registered in init_; contentView_ was set in
        // onCreateView, so view lookups can succeed here.
        onViewChangedNotifier_.notifyViewChanged(this);
        int i1 = cursor + 107;
        slot = i1 % 128;
    }

    public static FragmentBuilder_ builder()
    {
        // Each call returns a new builder; nothing is shared between builders.
        FragmentBuilder_ fragmentbuilder_ = new FragmentBuilder_();
        int i = slot + 67;
        cursor = i % 128;
        if (i % 2 == 0)
        {
            int trap = 88 / 0;
        }
        return fragmentbuilder_;
    }

    public <T> T getBean(Class<T> class1)
    {
        int i = cursor + 7;
        slot = i % 128;
        // The cast to T at the return is unchecked, so a wrong stored type fails with
        // ClassCastException in the caller, not here.
        Object obj = beans_.get(class1);
        if (i % 2 != 0)
        {
            ((CropFragment_) null).superHashCode();
        }
        return (T) obj;
    }

    public <T> void putBean(Class<T> class1, T obj)
    {
        int i = slot + 59;
        cursor = i % 128;
        beans_.put(class1, obj);
        int i1 = slot + 99;
        cursor = i1 % 128;
        if (i1 % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = slot + 19;
        cursor = i % 128;
        // Both ids are resolved within contentView_ via internalFindViewById; an absent id yields
        // null, and a view of another type throws ClassCastException on the cast.
        layoutRoot = (LinearLayout)viewfinder.internalFindViewById(0x7f0b1b0d);
        cropImageView = (CropImageView)viewfinder.internalFindViewById(0x7f0b0b68);
        // afterViews runs only after both view fields are assigned.
        afterViews();
        int i1 = slot + 91;
        cursor = i1 % 128;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The superclass may provide the view. Otherwise the fallback layout is inflated with
        // attachToRoot false, because the fragment manager attaches the returned view itself.
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (contentView_ == null)
        {
            int i = slot + 55;
            cursor = i % 128;
            contentView_ = layoutinflater.inflate(0x7f0e043e, viewgroup, false);
        }
        View view = contentView_;
        int i1 = slot + 5;
        cursor = i1 % 128;
        if (i1 % 2 == 0)
        {
            int trap = 53 / 0;
        }
        return view;
    }

    @Override
    public void onDestroyView()
    {
        int i = cursor + 111;
        slot = i % 128;
        super.onDestroyView();
        // Clearing these stops the fragment holding the destroyed view tree, and lookups return
        // null until the next onCreateView.
        contentView_ = null;
        layoutRoot = null;
        cropImageView = null;
        if (i % 2 != 0)
        {
            ((CropFragment_) null).superHashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        View view;
        if (contentView_ == null)
        {
            int i1 = slot + 119;
            cursor = i1 % 128;
            if (i1 % 2 == 0)
            {
                ((CropFragment_) null).superHashCode();
            }
            view = null;
        } else
        {
            // findViewById searches contentView_ and its descendants and returns null when no view
            // has the id.
            view = contentView_.findViewById(i);
        }
        int i2 = cursor + 97;
        slot = i2 % 128;
        if (i2 % 2 != 0)
        {
            ((CropFragment_) null).superHashCode();
        }
        return (T)view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = cursor + 81;
        slot = i % 128;
        super.onSaveInstanceState(bundle);
        // Each of the three fields is stored under a key built by decode and interned.
        // restoreSavedInstanceState_ reads them back with matching keys, so a key change on one
        // side must be made on the other.
        bundle.putParcelable(decode(new char[]{},
                293 - TextUtils.getCapsMode("", 0, 0), 3 - MotionEvent.axisFromString(""),
                Drawable.resolveOpacity(0, 0) + 4, true).intern(), user);
        char[] cs = {};
        int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 288;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        bundle.putParcelable(decode(cs, shift,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21,
                21 - TextUtils.indexOf("", '0'), false).intern(), authenticationResponse);
        bundle.putParcelable(decode(new char[]{},
                282 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getScrollBarSize() >> 8) + 31,
                12 - (KeyEvent.getMaxKeyCode() >> 16), true).intern(), managerContactDetailsForManager);
        int i1 = slot + 71;
        cursor = i1 % 128;
    }

    private void restoreSavedInstanceState_(Bundle bundle)
    {
        int i = cursor + 123;
        slot = i % 128;
        // The bundle is null on first creation, and the fields then keep whatever values they
        // already have.
        if (bundle == null)
        {
            int i1 = slot + 27;
            cursor = i1 % 128;
            if (i1 % 2 == 0)
            {
                int trap = 11 / 0;
            }
            return;
        }
        // Reads back the parcelables written in onSaveInstanceState. getParcelable returns null
        // for a key not present, so an absent entry leaves the field null.
        user = (User) bundle.getParcelable(decode(new char[]{},
                293 - View.MeasureSpec.getMode(0), 4 - KeyEvent.keyCodeFromString(""), -16777212 - Color.rgb(0, 0, 0),
                true).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new char[]{},
                288 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                22 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern());
        char[] cs = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(cs,
                283 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                31 - (android.os.Process.myPid() >> 22), 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                true).intern());
    }

    /**
     * Fluent builder that collects arguments through FragmentBuilder and produces configured
     * CropFragment_ instances.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CropFragment>
    {

        @Override
        public CropFragment build()
        {
            CropFragment_ fragment_ = new CropFragment_();
            // The bundle accumulated in args becomes the fragment's arguments, readable later
            // through getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_()
        {
        }
    }

    @Override
    public void showLoadingDialog()
    {
        // Wrapping the super call in a Runnable lets showLoadingDialog be called from any thread
        // while the dialog work runs on the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run()
            {
                int i = cursor + 75;
                slot = i % 128;
                CropFragment_.super.showLoadingDialog();
                int i1 = slot + 97;
                cursor = i1 % 128;
                if (i1 % 2 == 0)
                {
                    int trap = 81 / 0;
                }
            }
        };
        // Empty id and zero delay: the task is not grouped under an id and runs as soon as the UI
        // thread handles it.
        UiThreadExecutor.runTask("", runnable, 0L);
        int i = slot + 85;
        cursor = i % 128;
        if (i % 2 == 0)
        {
            int trap = 35 / 0;
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same pattern as showLoadingDialog, so hide requests are ordered with show requests on
        // the UI thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run()
            {
                int i = cursor + 91;
                slot = i % 128;
                CropFragment_.super.hideLoadingDialog();
                int i1 = cursor + 35;
                slot = i1 % 128;
                if (i1 % 2 != 0)
                {
                    ((CropFragment_) null).superHashCode();
                }
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
        int i = slot + 13;
        cursor = i % 128;
    }

    private int superHashCode()
    {
        // Returns Object-level hashCode from the superclass chain, bypassing any override in this
        // class.
        return super.hashCode();
    }
}
