/*
 * Adapts a list of User objects to a RecyclerView: one swipeable row per user, then one trailing
 * add row, with view type 1 for users and 2 for the add row. getItemCount and getItemViewType fix
 * this layout, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it in and
 * wires its callbacks. Touch, action-text and add-row events go to the Listener. The activity and
 * listener fields are read during creation, binding and event handling, so both must be set first.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.SwipeListItem;
import br.com.daldadex.pf.ui.view.custom.redesign.SwipeListItem_;
import androidx.core.content.ContextCompat;

public class IFilterSet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each decoded char is XORed with these three static values, together with the per-index key
     * char.
     */
    private static char cipherChar;
    private static long cipherKey = 4559969557520497905L;
    private static int cipherMask;
    /**
     * Starts empty, so before setUsers the adapter shows one item: the add row.
     */
    private List<User> users = new ArrayList<>();
    protected BaseActivity activity;
    private Listener listener;

    /**
     * Holds the add row, whose layout click reports onAddUser.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout addLayout;

        public AddViewHolder(View view) {
            super(view);
            this.addLayout = (RelativeLayout) view.findViewById(R.id.add_layout);
        }
    }

    /**
     * onAddUser comes from the add row, onUserSelected from a row's action text, and onUserTouched
     * from a touch on a row's container.
     */
    public interface Listener {
        void onAddUser();

        void onUserSelected(User user);

        void onUserTouched(User user);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private ImageView handleIcon;
        private TextView titleText;
        private TextView avatarText;
        private TextView secondDetailText;
        private TextView firstDetailText;
        private TextView actionText;

        public UserViewHolder(View view) {
            super(view);
            this.container = (RelativeLayout) view.findViewById(R.id.container_14);
            this.handleIcon = (ImageView) view.findViewById(R.id.handle_icon);
            this.titleText = (TextView) view.findViewById(R.id.title_text_15);
            this.avatarText = (TextView) view.findViewById(R.id.avatar_text);
            this.secondDetailText = (TextView) view.findViewById(R.id.second_detail_text_2);
            this.firstDetailText = (TextView) view.findViewById(R.id.first_detail_text_2);
            this.actionText = (TextView) view.findViewById(R.id.action_text_5);
        }
    }

    public void setUsers(List<User> users) {
        // Keeps the caller's list reference without notifying the adapter, so the caller must
        // trigger a refresh for changes to appear.
        this.users = users;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // User rows are SwipeListItem views built from the activity, not inflated from the
            // parent.
            SwipeListItem item = SwipeListItem_.create(this.activity);
            return new UserViewHolder(item);
        } else if (viewType != 2) {
            // getItemViewType only returns 1 or 2, so this branch is not reached through it.
            return null;
        } else {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_i_filter_set, parent, false);
            return new AddViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
            // Records whether this is row 0, so the accessibility branch below picks the first-row
            // description string.
            boolean isFirst = false;
            // the first row gets its own background
            if (position == 0) {
                userViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.i_filter_set_background_color));
                isFirst = true;
            }
            // Builds the title from two parts of the formatted user value, joined by a decoded
            // separator; the title is reused for the avatar and the description.
            String formatted = loadData.GradientDnsDTO(this.users.get(position).PasswordRecoveryTheme());
            String title = loadData.Phones(formatted)
                    .concat(decodeString(new char[]{}, new char[]{},
                            (char) (View.combineMeasuredStates(0, 0) + 2295),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) - 193663595,
                            new char[]{}).intern())
                    .concat(loadData.NotLoggedActivity(formatted));
            userViewHolder.titleText.setText(title);
            userViewHolder.firstDetailText.setText(this.activity.getResources().getString(R.string.i_filter_set_text,
                    loadData.GradientCard0(this.activity, this.users.get(position).GradientDnsDTO())));
            userViewHolder.secondDetailText.setText(this.activity.getResources().getString(R.string.i_filter_set_text_2,
                    loadData.Data(this.activity, this.users.get(position).GradientCard0())));
            // The avatar text is derived from the finished title.
            userViewHolder.avatarText.setText(getInterestAndArrears.GradientCard0(title));
            userViewHolder.avatarText.setVisibility(View.VISIBLE);
            // content description for accessibility services
            if (loadItemActions.GradientCard0(this.activity)) {
                // Format arguments are the title, a label plus a decoded piece plus a formatted
                // user value, and a second label built the same way.
                int descriptionRes = isFirst ? R.string.i_filter_set_description_res_2 : R.string.i_filter_set_description_res;
                // The container becomes focusable so it can take focus and expose its description.
                userViewHolder.container.setFocusable(true);
                userViewHolder.container.setFocusableInTouchMode(true);
                userViewHolder.container.setContentDescription(this.activity.getString(descriptionRes, title,
                        this.activity.getString(R.string.i_filter_set_decode_string_2) + decodeString(new char[]{}, new char[]{},
                                (char) (2295 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                -193663596 - TextUtils.indexOf("", '0'), new char[]{}).intern()
                                + loadData.setTextAccentColor(this.users.get(position).GradientCard0()),
                        this.activity.getString(R.string.i_filter_set_decode_string) + decodeString(new char[]{}, new char[]{},
                                (char) (KeyEvent.getDeadChar(0, 0) + 2295),
                                -193663595 - ExpandableListView.getPackedPositionGroup(0L), new char[]{}).intern()
                                + BankCheckListFollowFragment_$FragmentBuilder_.Data(
                                        loadData.PasswordRecoveryTheme(this.users.get(position).GradientDnsDTO()))));
            }
            // Both the handle and the container get a hideStatementToolbar bound to the container,
            // but only the container's subclass reports the touch to the listener.
            userViewHolder.handleIcon.setOnTouchListener(new hideStatementToolbar(this.activity, userViewHolder.container));
            userViewHolder.container.setOnTouchListener(new hideStatementToolbar(this.activity, userViewHolder.container) {
                @Override
                public void GradientCard0() {
                    // The position is read when the event fires, not captured at bind time, so it
                    // reflects moves made since binding.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    IFilterSet.this.listener.onUserTouched(IFilterSet.this.users.get(adapterPosition));
                    BankCheckListFollowFragment_$FragmentBuilder_.values();
                }
            });
            // Passes the action text together with the Button class name to
            // loadItemActions.GradientDnsDTO.
            applyButtonStyle(userViewHolder.actionText);
            ViewListeners.setOnClickListener(userViewHolder.actionText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    IFilterSet.this.listener.onUserSelected(IFilterSet.this.users.get(adapterPosition));
                }
            });
            // Stops here so user rows never reach the add-row branch.
            return;
        }
        if (viewType == 2) {
            // Each bind installs a new click listener on the add layout.
            ViewListeners.setOnClickListener(((AddViewHolder) viewHolder).addLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IFilterSet.this.listener.onAddUser();
                }
            });
        }
    }

    private void applyButtonStyle(View view) {
        loadItemActions.GradientDnsDTO(view, Button.class.getName());
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add row: with 3 users there are 4 items, positions 0 to 2 are
        // users and position 3 is the add row.
        return this.users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLastPosition(position)) {
            return 2;
        }
        return 1;
    }

    private boolean isLastPosition(int position) {
        // Compares against getItemCount: with 3 users, position 3 gives 3 + 1 == 4, so it is the
        // add row.
        return position + 1 == getItemCount();
    }

    // Decodes an obfuscated string.
    private static String decodeString(char[] data, char[] seed, char mask, int offset, char[] state) {
        // Works on clones, so the caller's seed and state arrays stay unchanged.
        char[] key = seed.clone();
        char[] round = state.clone();
        // The mask is folded into the first key char and the offset into the third round char
        // before the loop.
        key[0] = (char) (mask ^ key[0]);
        round[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        // For each index, KeyStream.advance updates key and round, then the data char is XORed
        // with key[(i + 3) % 4]: index 0 uses key[3], index 1 uses key[0]. The long operand widens
        // the expression, and the char cast keeps its low 16 bits.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, round, i);
            result[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ cipherKey ^ cipherMask ^ cipherChar);
        }
        return new String(result);
    }
}
