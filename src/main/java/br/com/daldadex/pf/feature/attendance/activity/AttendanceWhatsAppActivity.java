/*
 * Presents WhatsApp attendance contacts as swipeable pages, each showing a title, phone and
 * message. initViews runs setupViewPager, which parses one of two raw JSON configs (chosen by
 * segment) into a WhatsAppConfig shared by the pager adapter and the page listener. When a page is
 * selected, buildPageText formats that item's position, the total count, its phone and its message
 * and hands the text to ActionHelper.openWhatsApp. The config field must be loaded before any page
 * is selected, because buildPageText reads it.
 */
package br.com.daldadex.pf.feature.attendance.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.util.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import o.ActionHelper;
import androidx.viewpager.widget.PagerAdapter;
import o.FragmentHelper;
import o.JsonHelper;
import o.WhatsAppConfig;
import br.com.daldadex.pf.R;

public class AttendanceWhatsAppActivity extends BaseLoggedActivity {

    /**
     * Static state read by decode: the character table is indexed by the shifted array values, and
     * offset is subtracted from each table entry; the two flags pick which input array decode
     * reads.
     */
    private static char[] alphabet = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int offset = 273;

    CustomViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Set in setupViewPager and read by buildPageText; it is null until setupViewPager runs.
     */
    WhatsAppConfig config;

    void initViews() {
        setupViewPager();
    }

    void closeScreen() {
        finish();
    }

    void attachCaptureFragment() {
        FragmentHelper.attach(this);
    }

    void setupViewPager() {
        // Segment 4 loads its own raw config
        if (getSegment() == 4) {
            // The segment picks the raw resource; every other segment value falls through to the
            // second config.
            config = loadConfig(this, R.raw.attendance_whats_app_activity_config);
        } else {
            config = loadConfig(this, R.raw.attendance_whats_app_activity_config_2);
        }
        // Relies on viewPager and tabLayout already being assigned, since both are dereferenced
        // here.
        viewPager.setEnabled(true);
        viewPager.setAdapter(new AttendanceWhatsAppActivity.WhatsAppPagerAdapter(config));
        viewPager.setPageMargin(16);
        viewPager.setClipToPadding(false);
        // A 50-pixel side padding, with clipToPadding off, leaves neighbouring pages partly
        // visible beside the current one; the 16 margin separates them.
        viewPager.setPadding(50, 0, 50, 0);
        // The pager gets its adapter before setupWithViewPager, so the tabs are built from the
        // adapter's page count.
        tabLayout.setupWithViewPager(viewPager);

        // Assumes the first child of the TabLayout is a LinearLayout; the cast fails with an
        // exception otherwise.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setEnabled(false);

        addPageListener();
    }

    private void addPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The text is built on each selection, so it always reflects the page now in view.
                String text = buildPageText(i);
                ActionHelper.openWhatsApp(AttendanceWhatsAppActivity.this, text);
                ActionHelper.openWhatsApp(viewPager, text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private String buildPageText(int position) {
        // Position is zero-based, so for page 0 of 3 items the first two arguments are "1" and
        // "3"; position must be below the item count or get throws.
        return getString(R.string.attendance_whats_app_activity_string_2,
                String.valueOf(position+1),
                String.valueOf(config.getItems().size()),
                config.getItems().get(position).getPhone(),
                config.getItems().get(position).getMessage());
    }

    @Override
    public List<String> getOpKeys() {
        return new ArrayList<>();
    }

    private WhatsAppConfig loadConfig(Context context, int raw) {
        // Gson streams the JSON directly from the reader into a WhatsAppConfig without building an
        // intermediate string.
        InputStream is = context.getResources().openRawResource(raw);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        return JsonHelper.gson.fromJson(reader, WhatsAppConfig.class);
    }

    // Rebuilds a string from an encoded array, read back to front through the alphabet table
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        // useBytes starts true, so the byte branch is taken and the chars and ints arguments are
        // never read; that is why getToolBarTitle can pass null for them.
        char[] table = alphabet;
        int base = offset;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                // Output index j takes its value from input index length-1-j, so for a two-element
                // array result[0] comes from bytes[1]; with shift 127 a byte of -127 reads
                // table[0].
                result[j] = (char) (table[bytes[length - 1 - j] + shift] - base);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                result[j] = (char) (table[chars[length - 1 - j] - shift] - base);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            result[j] = (char) (table[ints[length - 1 - j] - shift] - base);
        }
        return new String(result);
    }

    @Override
    public boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public String getToolBarTitle() {
        // The title comes from decode with shift 127, and intern returns the canonical pooled
        // instance of the result.
        return decode(new byte[]{}, null, null, 127).intern();
    }

    public class WhatsAppPagerAdapter extends PagerAdapter {
        /**
         * Items are read by position, so each position from 0 to getCount()-1 must have an entry.
         */
        WhatsAppConfig whatsAppConfig;

        public WhatsAppPagerAdapter(WhatsAppConfig whatsAppConfig) {
            this.whatsAppConfig = whatsAppConfig;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and added by hand below, so the same
            // view can be returned as the page key.
            ViewGroup page = (ViewGroup) LayoutInflater.from(AttendanceWhatsAppActivity.this.getBaseContext())
                    .inflate(R.layout.activity_attendance_whats_app_2, container, false);
            ((TextIconView) page.findViewById(R.id.attendance_whats_app_activity_item_3))
                    .setText(whatsAppConfig.getItems().get(position).getTitle());
            ((TypefacedTextView) page.findViewById(R.id.attendance_whats_app_activity_item))
                    .setText(whatsAppConfig.getItems().get(position).getPhone());
            ((TypefacedTextView) page.findViewById(R.id.attendance_whats_app_activity_item_2))
                    .setText(whatsAppConfig.getItems().get(position).getMessage());
            container.addView(page);
            return page;
        }

        @Override
        public int getCount() {
            return whatsAppConfig.getItems().size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since that view is the page
            // object.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because each page's key object is its root view.
            return view == object;
        }
    }

}
