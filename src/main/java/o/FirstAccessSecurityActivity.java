package o;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.ui.custom.LoadingOverlay;
import br.com.daldadex.pf.ui.view.custom.PulseView;

public class FirstAccessSecurityActivity extends PelnoDexFAQActivity_ {
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static char[] encodedData;
    private static final String unusedTag;
    protected View actionView;
    protected View buttonContainer;
    protected View cardView;
    protected LoadingOverlay loadingOverlay;
    protected TextView messageView;
    protected PulseView pulseView;
    protected TextView phonesText;
    protected TextView titleText;

    static {
        encodedData = new char[]{};
        unusedTag = null;
    }

    protected void setupTexts() {
        int step = flowCounter + 61;
        flowState = step % 128;
        String format;
        String format2;
        String string3;
        String string = getResources().getString(R.string.first_access_security_activity_string);
        String string2 = getResources().getString(R.string.first_access_security_activity_string2);
        boolean cancel = NotLoggedActivity.cancel();
        if (step % 2 != 0) {
            int crash = 88 / 0;
        }
        if (cancel) {
            this.cardView.setVisibility(View.GONE);
            format = String.format(string, Integer.valueOf(2));
            format2 = String.format(string2, Integer.valueOf(2));
            string3 = getResources().getString(R.string.first_access_security_activity_string3_2);
        } else {
            format = String.format(string, Integer.valueOf(3));
            format2 = String.format(string2, Integer.valueOf(3));
            string3 = getResources().getString(R.string.first_access_security_activity_string3);
            int next = flowCounter + 63;
            flowState = next % 128;
        }
        this.titleText.setText(format);
        this.titleText.setContentDescription(format2);
        this.actionView.setContentDescription(string3);
        animateViews(true, null);
        TextAnimator.animate(this.phonesText, 800);
        trackPage(TrackingPage.FIRST_ACCESS_SECURITY);
    }

    protected void navigateNext() {
        int step = flowState + 37;
        flowCounter = step % 128;
        String route;
        this.buttonContainer.setClickable(false);
        this.loadingOverlay.setClickable(false);
        this.messageView.setText("");
        showLoading(this.loadingOverlay, null, null);
        if (NotLoggedActivity.cancel()) {
            route = NavigationRoute.FIRST_ACCESS_CHECKLIST_2.getRoute();
        } else {
            route = NavigationRoute.FIRST_ACCESS_CHECKLIST_3.getRoute();
            int next = flowState + 79;
            flowCounter = next % 128;
        }
        Navigator.navigate(this, route);
        StateManager.update();
    }

    @Override
    public void startExitAnimation(Animation.AnimationListener animationListener) {
        int step = flowState + 55;
        flowCounter = step % 128;
        animateViews(false, animationListener);
        int next = flowCounter + 41;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void animateViews(boolean show, Animation.AnimationListener animationListener) {
        View[] views = new View[]{this.phonesText, this.titleText, this.actionView};
        if (show) {
            int step = flowCounter + 53;
            flowState = step % 128;
            animateViewGroup(animationListener, views, true, 3, 0, 300, 600);
            this.pulseView.startPulse();
            int next = flowCounter + 67;
            flowState = next % 128;
            return;
        }
        this.pulseView.stopPulse();
        ViewAnimations.animateAlpha(this.pulseView, 1.0f, 0.0f, 800);
        animateViewGroup(animationListener, views, false, 3, 0);
    }

    // The listener is only attached to the last animated view.
    private void animateViewGroup(Animation.AnimationListener animationListener, View[] views, boolean show, int count, int... delays) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int index = step % 2 != 0 ? 1 : 0;
        while (index < count) {
            int delay;
            if (delays.length > 1) {
                int delayStep = flowState + 39;
                flowCounter = delayStep % 128;
                if (delayStep % 2 == 0) {
                    delay = delays[index];
                    int crash = 57 / 0;
                } else {
                    delay = delays[index];
                }
                int next = flowState + 11;
                flowCounter = next % 128;
            } else {
                delay = delays[0];
            }
            Animation.AnimationListener listener;
            if (index != count - 1) {
                int next = flowCounter + 41;
                flowState = next % 128;
                listener = null;
            } else {
                listener = animationListener;
            }
            ViewAnimations.animateView(getContext(), views[index], show, 800, delay, listener);
            index++;
        }
    }

    public void onEventMainThread(ClientInfoEvent event) {
        int step = flowState + 115;
        flowCounter = step % 128;
        ClientInfo info = event.getInfo();
        String name = info.getName();
        if (name != null) {
            int check = flowState + 5;
            flowCounter = check % 128;
        }
        if (name == null || name.isEmpty()) {
            name = decode(null, true, new int[0]).intern();
            int next = flowState + 63;
            flowCounter = next % 128;
        }
        NotLoggedActivity.setName(name);
        NotLoggedActivity.setAccount(info.getAccount());
        NotLoggedActivity.setContact(info.getContact());
        NotLoggedActivity.setProfile(info.getProfile());
        hideLoadingDialog();
        getFlow().next();
    }

    @Override
    public List<String> getOpKeys() {
        int step = flowState + 115;
        flowCounter = step % 128;
        String decoded;
        if (step % 2 == 0) {
            decoded = decode(new byte[0], false, new int[0]);
        } else {
            decoded = decode(new byte[0], true, new int[0]);
        }
        return Collections.singletonList(decoded.intern());
    }

    @Override
    public String tag() {
        int step = flowCounter + 95;
        flowState = step % 128;
        String intern;
        if (step % 2 != 0) {
            intern = decode(new byte[0], true, new int[0]).intern();
        } else {
            intern = decode(new byte[0], false, new int[0]).intern();
        }
        int next = flowState + 47;
        flowCounter = next % 128;
        return intern;
    }

    // Rebuilds a string from encodedData: optional mask, rotation, reversal and shift.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        int step = flowState + 63;
        flowCounter = step % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedData;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (mask != null) {
            char[] unmasked = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                if (mask[index] == 1) {
                    unmasked[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    unmasked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unmasked[index];
            }
            chars = unmasked;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            int reverseStep = flowCounter + 63;
            flowState = reverseStep % 128;
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int loopStep = flowState + 99;
                flowCounter = loopStep % 128;
                reversed[index] = chars[(length - index) - 1];
                index++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            int shiftStep = flowCounter + 19;
            flowState = shiftStep % 128;
            int index = 0;
            while (index < length) {
                chars[index] = (char) (chars[index] - params[2]);
                index++;
            }
        }
        String result = new String(chars);
        int next = flowCounter + 39;
        flowState = next % 128;
        return result;
    }
}
