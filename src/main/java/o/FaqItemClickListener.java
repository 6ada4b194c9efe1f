/*
 * Handles a tap on a row of the FAQ history list by posting a click analytics event with the
 * tapped question, then navigating to a new fragment whose arguments carry that row's title. The
 * new fragment is placed in the container that the fragment picks for its host activity.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

class FaqItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private static int sCounter;
    private static int sIndex = 1;
    private static char[] sChars = {};
    private static long sKey = -5006554330668891933L;
    /**
     * Kept to read historyFaqs, application and the container id; position indexes historyFaqs
     * directly, so the adapter rows must stay in the same order as that list.
     */
    final AttendanceFaqFragment fragment;

    FaqItemClickListener(AttendanceFaqFragment attendanceFaqFragment) {
        this.fragment = attendanceFaqFragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        AttendanceFaqFragment attendanceFaqFragment = this.fragment;
        attendanceFaqFragment.postEvent(new AnalyticsEvents.ClickEvent(decodeName((char) Color.argb(0, 0, 0, 0), 3 - ((Process.getThreadPriority(0) + 20) >> 6), ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), decodeName((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63952), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 3 - TextUtils.indexOf("", "")).intern(), attendanceFaqFragment.historyFaqs.get(position).getQuestion()));
        Bundle bundle = new Bundle();
        // This is the same key that loadFaq reads as the title, so the new fragment searches for
        // the FAQ by this title.
        bundle.putString(this.fragment.application.getString(R.string.attendance_faq_fragment_application), this.fragment.historyFaqs.get(position).getTitle());
        FragmentNavigator.navigate(this.fragment.getFragmentManager(), this.fragment.getContentViewId(), view, bundle);
        int i = sIndex + 97;
        sCounter = i % 128;
    }

    // Decodes a string from the char table with an index-based XOR key.
    private static String decodeName(char mask, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        int i = sCounter + 73;
        sIndex = i % 128;
        while ((index < length ? 51 : 33) != 33) {
            int i2 = sCounter + 45;
            sIndex = i2 % 128;
            if (i2 % 2 == 0) {
                chars[index] = (char) (int) (sChars[offset + index] & (index & sKey) & mask);
                index += 35;
                continue;
            }
            // Each char is the table char at offset plus index, XORed with index times sKey and
            // with mask, then cut to 16 bits.
            chars[index] = (char) (int) (sChars[offset + index] ^ index * sKey ^ mask);
            index++;
        }
        return new String(chars);
    }
}
