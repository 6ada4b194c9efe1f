/*
 * Drives a first-access screen of a title, message, link and button. The four views animate in or
 * out as a group, taps report link events and record page views, and a secondary dialog offers
 * more detail. The got-it button ends the screen by notifying the fragment listener, while the
 * dialog's button closes the dialog and restores tracking of the main page.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import common.TrackedPage;

public class FirstAccessFragment extends TrackedFragment {
    private static int branchState = 1;
    /**
     * Key mixed into every character by readString.
     */
    private static long decodeKey = -7323171489972188143L;
    private static int branchCounter = 0;
    private static final String defaultText = null;
    /**
     * Made unclickable before the finish callback runs in onGotItClicked, and the only view whose
     * animation carries a caller's listener.
     */
    protected Button gotItButton;
    protected TextView linkView;
    protected TextView messageView;
    protected TextView titleView;

    @Override
    public String tag() {
        int entry = branchCounter + 79;
        branchState = entry % 128;
        String tag = readString(new char[0], (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47189).intern();
        int exit = branchCounter + 37;
        branchState = exit % 128;
        if (exit % 2 != 0) {
            return tag;
        }
        try {
            ((FirstAccessFragment) null).baseHashCode();
            return tag;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Starts the entry animation; the listener hears only about the button, the last of the four
     * views animated.
     */
    public void animateIn(Animation.AnimationListener animationListener) {
        int entry = branchCounter + 5;
        branchState = entry % 128;
        animateViews(true, animationListener);
    }

    @Override
    public void animateOut(Animation.AnimationListener animationListener) {
        int entry = branchCounter + 71;
        branchState = entry % 128;
        animateViews(false, animationListener);
        int exit = branchState + 91;
        branchCounter = exit % 128;
        if (exit % 2 == 0) {
            return;
        }
        try {
            Object obj = null;
            int length = ((Object[]) obj).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Replays the entry animation without a listener, passes the title to ViewEffects.animate with
     * the same 800 value the view animations use, and records the first-access page view.
     */
    void collapseTitle() {
        int entry = branchState + 47;
        branchCounter = entry % 128;
        animateIn((Animation.AnimationListener) null);
        ViewEffects.animate(this.titleView, 800);
        trackPage(TrackedPage.FIRST_ACCESS_ITOKEN);
        int exit = branchState + 35;
        branchCounter = exit % 128;
        if (exit % 2 == 0) {
            return;
        }
        int crash = 78 / 0;
    }

    /**
     * Disabling the button before reporting the got-it event and calling onFinished keeps a second
     * tap from starting this path again; the event text comes from getValue() on one branch and
     * from format with a one-element null array on the other.
     */
    protected void onGotItClicked() {
        String str;
        int entry = branchState + 109;
        branchCounter = entry % 128;
        if ((entry % 2 != 0 ? 10 : '\\') != 10) {
            this.gotItButton.setClickable(false);
            str = LinkEvent.FIRST_ACCESS_ITOKEN_GOT_IT.getValue();
        } else {
            this.gotItButton.setClickable(false);
            str = LinkEvent.FIRST_ACCESS_ITOKEN_GOT_IT.format(new String[1]);
        }
        openLink(str);
        getListener().onFinished();
    }

    /**
     * Reports the more-link event, shows the dialog from buildMoreDialog under a tag produced by
     * readString, then records the more page so tracking moves to the dialog.
     */
    protected void showMoreDialog() {
        int entry = branchState + 31;
        branchCounter = entry % 128;
        openLink(LinkEvent.FIRST_ACCESS_ITOKEN_MORE.getValue());
        buildMoreDialog().show(getFragmentManager(), readString(new char[0], 56909 - (android.os.Process.myTid() >> 22)).intern());
        trackPage(TrackedPage.FIRST_ACCESS_ITOKEN_MORE);
        int exit = branchState + 65;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void animateViews(boolean entering, Animation.AnimationListener animationListener) {
        View[] views = {this.titleView, this.messageView, this.linkView, this.gotItButton};
        // Exit path: all four views start together with zero delay and the same 800 value.
        if (!entering) {
            for (int index = 0; index < 4; index++) {
                Context context = getContext();
                View view = views[index];
                Animation.AnimationListener listener;
                // Only the button, index 3, carries the caller's listener.
                if (index == 3) {
                    listener = animationListener;
                } else {
                    int step = branchCounter + 1;
                    branchState = step % 128;
                    listener = null;
                }
                EntryAnimations.animate(context, view, false, 800, 0, listener);
            }
            return;
        }
        int entry = branchCounter + 41;
        branchState = entry % 128;
        int[] delays = new int[]{};
        if (entry % 2 == 0) {
            try {
                ((FirstAccessFragment) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int index = 0;
        while (index < 4) {
            Context context = getContext();
            View view = views[index];
            int delay = delays[index];
            Animation.AnimationListener listener;
            // As on exit, only the button's animation carries the caller's listener.
            if (index == 3) {
                int lastStep = branchState + 125;
                branchCounter = lastStep % 128;
                int lastStepAgain = branchState + 9;
                branchCounter = lastStepAgain % 128;
                listener = animationListener;
            } else {
                listener = null;
            }
            EntryAnimations.animate(context, view, true, 800, delay, listener);
            index++;
            int loopStep = branchCounter + 47;
            branchState = loopStep % 128;
        }
    }

    /**
     * Takes title and message from two string resources and the body from loadText of the
     * fragment_first_access layout; the dialog is not shown here.
     */
    private MessageDialog buildMoreDialog() {
        final MessageDialog dialog = MessageDialogFactory.builder().title(getString(R.string.first_access_fragment_dialog_2)).message(getString(R.string.first_access_fragment_dialog)).build();
        dialog.setBody(loadText(R.layout.fragment_first_access));
        // dialog is final so this listener can reach it; a tap reports the dismiss event, replays
        // the title effect, closes the underlying dialog via getDialog, and records the
        // first-access page again so tracking returns to the main screen.
        dialog.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String event = LinkEvent.FIRST_ACCESS_ITOKEN_DISMISS_MORE.getValue();
                int entry = branchCounter + 73;
                branchState = entry % 128;
                if (entry % 2 != 0) {
                    FirstAccessFragment.this.openLink(event);
                } else {
                    FirstAccessFragment.this.openLink(event);
                    Object obj = null;
                    int length = ((Object[]) obj).length;
                }
                int exit = branchCounter + 89;
                branchState = exit % 128;
                if (exit % 2 == 0) {
                    int crash = 56 / 0;
                }
                ViewEffects.animate(FirstAccessFragment.this.titleView, 800);
                dialog.getDialog().dismiss();
                FirstAccessFragment.this.trackPage(TrackedPage.FIRST_ACCESS_ITOKEN);
            }
        });
        int exit = branchCounter + 51;
        branchState = exit % 128;
        return dialog;
    }

    /**
     * Every link event in this class passes through here to EventReporter.report, with this
     * fragment as the source.
     */
    private void openLink(String str) {
        int entry = branchState + 117;
        branchCounter = entry % 128;
        EventReporter.report(this, str);
        int exit = branchState + 121;
        branchCounter = exit % 128;
    }

    // Decodes an XOR-encoded string
    private static String readString(char[] encoded, int key) {
        int entry = branchState + 101;
        branchCounter = entry % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (index < encoded.length) {
            // Each character is XORed with index times key and with decodeKey, then narrowed to
            // char, so only the low 16 bits of the long result survive and the mask changes with
            // each position.
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
            index++;
        }
        String str = new String(decoded);
        int exit = branchState + 77;
        branchCounter = exit % 128;
        if (exit % 2 != 0) {
            int crash = 89 / 0;
        }
        return str;
    }

    /**
     * Calls the superclass hashCode directly.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
