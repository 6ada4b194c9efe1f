/*
 * Shows a list of Holder entries as shortcut rows in a RecyclerView. setData replaces the list and
 * the user. The RecyclerView calls getItemCount, then onCreateViewHolder to inflate item_shortcuts
 * rows, then onBindViewHolder to fill each row. Binding fills the title and subtitle from text
 * built around the holder's name, starts loading the holder's image and sets a click handler. That
 * handler reports the row's current position to the listener given to setListener. The static
 * branchIndex and branchSeed counters are shared by every instance and are updated by the
 * adapter's methods.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Holder;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShortcutsAdapter extends RecyclerView.Adapter {
    /**
     * baseChar, tableOffset and lengthBias are read only by decode. baseChar is added to firstChar
     * to give the first character, tableOffset shifts every table index, and lengthBias is added
     * to lengthCode to give the length.
     */
    private static int baseChar = -108910126;
    private static int tableOffset = -551916695;
    private static int lengthBias = 31;
    /**
     * decode reads shortTable only when byteTable is null.
     */
    private static short[] shortTable;
    // Branch counters; the null dereferences and divisions by zero guarded by them are intentional.
    private static int branchIndex = 0;
    private static int branchSeed = 1;
    private static byte[] byteTable = {-30};
    /**
     * Must be set through setListener before any row is clicked, because the click handler calls
     * it without a null check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Context passed to ShortcutImages and to the image loader in loadImage.
     */
    protected BaseActivity activity;
    /**
     * Supplies the two ids used to find each holder's image, so setData must run before any row
     * binds.
     */
    private User user;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called. setData stores the caller's
     * own list rather than a copy.
     */
    private List<Holder> holders = new ArrayList();

    public interface OnItemClickListener {
        void onItemClick(Holder holder, int i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        branchSeed = (branchIndex + 71) % 128;
        // The cast holds because onCreateViewHolder only builds ShortcutViewHolder instances.
        bind((ShortcutViewHolder) viewHolder, i);
        int step = branchIndex + 65;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        branchIndex = (branchSeed + 117) % 128;
        ShortcutViewHolder shortcutViewHolder = createShortcutViewHolder(viewGroup, i);
        branchIndex = (branchSeed + 11) % 128;
        return shortcutViewHolder;
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh after replacing the
     * data.
     */
    public void setData(List<Holder> list, User user) {
        int step = branchSeed + 119;
        branchIndex = step % 128;
        this.user = user;
        this.holders = list;
        if (step % 2 != 0) {
            ((ShortcutsAdapter) null).hashCode();
        }
        int next = branchSeed + 95;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            ((ShortcutsAdapter) null).hashCode();
        }
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        int step = branchIndex + 113;
        branchSeed = step % 128;
        // Only one listener is kept, and a later call replaces the earlier one.
        this.onItemClickListener = onItemClickListener;
        if (step % 2 == 0) {
            int check = 56 / 0;
        }
        branchSeed = (branchIndex + 59) % 128;
    }

    public ShortcutViewHolder createShortcutViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so the row root's layout params apply.
        ShortcutViewHolder shortcutViewHolder = new ShortcutViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shortcuts, viewGroup, false));
        int step = branchIndex + 67;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int check = 74 / 0;
        }
        return shortcutViewHolder;
    }

    public void bind(final ShortcutViewHolder shortcutViewHolder, int i) {
        // Title and subtitle both come from one string: the name's prefix, then the string decode
        // produces, then the name's suffix.
        String name = this.holders.get(i).getName();
        String text = ShortcutTexts.getPrefix(name).concat(decode(551916695 - View.getDefaultSize(0, 0), -32 - TextUtils.indexOf("", ""), (short) (-117 - View.resolveSize(0, 0)), (byte) KeyEvent.getDeadChar(0, 0), (android.os.Process.myTid() >> 22) + 108910158).intern()).concat(ShortcutTexts.getSuffix(name));
        shortcutViewHolder.titleView.setText(ShortcutTexts.getTitle(text));
        shortcutViewHolder.subtitleView.setText(ShortcutSubtitles.getSubtitle(text));
        loadImage(shortcutViewHolder.iconView, shortcutViewHolder.subtitleView, this.holders.get(i));
        ClickListeners.set(shortcutViewHolder.view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not taken from i, so a click still
                // picks the right holder after rows move. NO_POSITION means the row is being
                // removed or laid out again, and the click is dropped.
                int adapterPosition = shortcutViewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ShortcutsAdapter.this.onItemClickListener.onItemClick(ShortcutsAdapter.this.holders.get(adapterPosition), adapterPosition);
            }
        });
        branchSeed = (branchIndex + 103) % 128;
    }

    @Override
    public int getItemCount() {
        branchSeed = (branchIndex + 7) % 128;
        int size = this.holders.size();
        branchSeed = (branchIndex + 39) % 128;
        return size;
    }

    private void loadImage(final ImageView imageView, final TextView textView, Holder holder) {
        int step = branchIndex + 55;
        branchSeed = step % 128;
        // 0 is View.VISIBLE. A recycled row may have had one of these hidden by an earlier load.
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        // Only a true result starts a load. Otherwise the icon and subtitle both stay visible.
        boolean hasImage = ShortcutImages.hasImage(this.activity, user.getPrimaryId(), user.getSecondaryId(), holder.getName());
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!hasImage) {
            return;
        }
        // The request skips the cache and shows a gray PlaceholderDrawable while loading, and a
        // drawable resource is also passed. On success the subtitle is hidden so the image stands
        // alone. On error the icon is hidden so the text remains.
        getTimerInterval.GradientDnsDTO(this.activity).GradientCard0(ShortcutImages.getImageUrl(this.activity, user.getPrimaryId(), user.getSecondaryId(), holder.getName())).GradientCard0(getRequestHandler.NO_CACHE, new getRequestHandler[0]).GradientCard1(new PlaceholderDrawable(this.activity, br.com.daldadex.sdk.android.virtualcard.R.color.gray_D2D2D2, 0)).GradientCard0(R.drawable.transfer_contact_item_view_image_resource).GradientCard1().GradientCard0().Data(imageView, new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                imageView.setVisibility(View.GONE);
            }
        });
        branchIndex = (branchSeed + 89) % 128;
    }

    // Decodes a string from the lookup tables.
    private static String decode(int index, int lengthCode, short delta, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // A length of -1 after adding lengthBias means the real length is stored in the table at
        // tableOffset + index.
        int length = lengthCode + lengthBias;
        int offset = 0;
        boolean fromTable = length == -1;
        if (fromTable) {
            branchSeed = (branchIndex + 71) % 128;
            if (byteTable != null) {
                // byteTable takes priority whenever it is non-null.
                length = (byte) (byteTable[tableOffset + index] + lengthBias);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthBias);
            }
        }
        // A length of zero or less gives an empty string.
        if (length > 0) {
            branchSeed = (branchIndex + 81) % 128;
            // Reading starts at the far end of the span and walks backwards. For length 3 with no
            // stored length, positions index + tableOffset + 1 and then index + tableOffset are
            // read. A stored length adds one, which skips the length entry itself.
            int position = index + length - 2 + tableOffset;
            if (!fromTable) {
                branchSeed = (branchIndex + 35) % 128;
            } else {
                offset = 1;
            }
            position += offset;
            char c = (char) (firstChar + baseChar);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[position] + delta);
                } else {
                    value = (byte) (byteTable[position] + delta);
                }
                position--;
                // Each later character is the previous one plus (table value + delta) XOR mask.
                // The compound assignment casts back to char, so the sum wraps modulo 65536.
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Looks up the title, subtitle and icon views once when the row is created, so bind does not
     * search the layout again on each reuse.
     */
    public static class ShortcutViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView subtitleView;
        private TextView titleView;
        private View view;

        public ShortcutViewHolder(View view) {
            super(view);
            this.view = view;
            this.titleView = (TextView) view.findViewById(R.id.title_view_27);
            this.subtitleView = (TextView) view.findViewById(R.id.subtitle_view_12);
            this.iconView = (ImageView) view.findViewById(R.id.icon_view_5);
            setupAccessibility(view);
        }

        private void setupAccessibility(View view) {
            AccessibilityActions.apply(view);
            // Runs after AccessibilityActions.apply and marks the row itself as important for
            // accessibility.
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
