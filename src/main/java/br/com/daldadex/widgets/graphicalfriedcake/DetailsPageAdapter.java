/*
 * Supplies one ItemDetailsView page per ItemVO to a ViewPager, filling each with the item's name,
 * value, colour and a summary line built by formatLine. The page object returned by
 * instantiateItem is the view itself, so isViewFromObject compares by identity and destroyItem
 * casts it back to View to remove it. Every method also steps the shared static counters baseIndex
 * and dataIndex, and formatLine passes text through decode, which runs PairCipher over pairs of
 * chars.
 */
package br.com.daldadex.widgets.graphicalfriedcake;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.PagerAdapter;

import br.com.daldadex.widgets.graphicalfriedcake.charts.utils.Utils;
import br.com.daldadex.widgets.graphicalfriedcake.model.ItemVO;

import java.util.List;

import support.PairCipher;

public class DetailsPageAdapter extends PagerAdapter {
    // Rolling counters stepped on every call; only their parity is ever tested.
    private static int baseIndex = 1;
    private static int dataIndex = 0;
    private Context context;
    private List<ItemVO> items;

    /**
     * Fixed chars handed to PairCipher.decrypt in the order keyD, keyA, keyB, keyC.
     */
    private static char keyA = (char) 924;
    private static char keyB = (char) 39358;
    private static char keyC = (char) 58133;
    private static char keyD = (char) 19092;


    public DetailsPageAdapter(Context context, List<ItemVO> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // With dataIndex 0, next is 49, so baseIndex becomes 49 and the odd branch returns the
        // list size.
        int next = dataIndex + 49;
        baseIndex = next % 128;
        if (next % 2 != 0) {
            return this.items.size();
        }
        // dataIndex stays even, so this branch is never taken.
        int size = this.items.size();
        int trap = 5 / 0;
        return size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemVO item = this.items.get(position);
        ItemDetailsView view = new ItemDetailsView(this.context);
        view.init(item.getName(), item.getValue(), formatLine(item), item.getColor());
        container.addView(view);
        // Example: baseIndex 49 gives dataIndex (49 + 91) % 128 = 12.
        dataIndex = (baseIndex + 91) % 128;
        return view;
    }

    private String formatLine(ItemVO item) {
        dataIndex = (baseIndex + 33) % 128;
        // A count above zero yields the count, then the text from decode, then the formatted
        // percentage; otherwise only the percentage is returned.
        if (item.getCount() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(item.getCount());
            char[] decode = {};
            int packedPositionGroup = 3 - ExpandableListView.getPackedPositionGroup(0L);
            sb.append(decode(decode, packedPositionGroup).intern());
            sb.append(Utils.getPercentualFormatter().format(item.getPercentual()));
            return sb.toString();
        }
        String format = Utils.getPercentualFormatter().format(item.getPercentual());
        dataIndex = (baseIndex + 73) % 128;
        return format;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        dataIndex = (baseIndex + 111) % 128;
        // object must be the View returned by instantiateItem, or the cast fails.
        container.removeView((View) object);
        baseIndex = (dataIndex + 25) % 128;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == object) {
            dataIndex = (baseIndex + 37) % 128;
            dataIndex = (baseIndex + 79) % 128;
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string two chars at a time.
    private static String decode(char[] encoded, int length) {
        // Pairs are read at index and index + 1, so encoded needs an even length; the result keeps
        // only the first length chars, so length may not exceed encoded.length.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        baseIndex = (dataIndex + 75) % 128;
        for (int index = 0; index < encoded.length; index += 2) {
            baseIndex = (dataIndex + 93) % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            PairCipher.decrypt(pair, keyD, keyA, keyB, keyC);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }

        return new String(decoded, 0, length);
    }
}
