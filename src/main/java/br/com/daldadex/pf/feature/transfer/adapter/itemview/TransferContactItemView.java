/*
 * Renders one contact row in a transfer list and expands it into one child row per account.
 * bindItem copies the contact and phone flag from a TransferItem, decides accountsEnabled from the
 * contact's accounts, then styles the texts, check icon, indicator or card image, and account rows
 * in that order. Each instance joins the shared bus object returned by
 * verifyFileStats.GradientDnsDTO() when constructed. When one row adds its account views it posts
 * a setTotalInterest carrying its position, and every row that receives it at another position
 * clears its own account rows. PaymentNotification events switch a row, with animation, between
 * the arrow state and the highlighted state.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import br.com.daldadex.pf.feature.transfer.AccountView;
import br.com.daldadex.pf.feature.transfer.ContactView;
import br.com.daldadex.pf.feature.transfer.model.TransferItem;
import br.com.daldadex.pf.ui.view.custom.CircleTextIndicatorView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.ChequeCommonQuestions_$FragmentBuilder_;
import o.LimitGroupModel;
import o.PaymentNotification;
import o.getTimerInterval;
import o.loadBannerDetails;
import o.loadData;
import o.AnimationHelper;
import o.navigateUp;
import o.onButtonDestroyClick;
import o.setIdentificadoGfip;
import o.setTotalInterest;
import o.validateToolbarContainer;
import o.verifyFileStats;

public class TransferContactItemView extends TransferItemView implements TransferAccountItemView.GradientCard0, validateToolbarContainer {
    /**
     * XOR mask used by decode. Only its low 16 bits reach the output, because each mixed value is
     * cast to char.
     */
    private static long key = 3570594736321753439L;

    ViewGroup contentContainer;
    ViewGroup phonesContainer;
    ViewGroup accountsContainer;
    View separatorView;
    TypefacedTextView primaryText;
    TypefacedTextView secondaryText;
    TypefacedTextView accentText;
    CircleTextIndicatorView indicator;
    ProgressBarView progressBar;
    ImageView cardIcon;
    ImageView checkIcon;
    ImageView arrowIcon;
    /**
     * Colour values that bindItem, setHighlight and setArrowVisible apply directly or pass to
     * AnimationHelper as animation endpoints.
     */
    int backgroundNormal;
    int backgroundSelected;
    int colorHighlight;
    int colorNormal;
    int colorSecondary;

    /**
     * Entries that findItem matches against each account. resetIfPosition always replaces it with
     * an empty list, so it holds caller data only after a later setAccountsPropertiesState call.
     */
    private List<setIdentificadoGfip> accountItems;

    /**
     * Set by bindItem. Nearly every method reads it, so none of them may run before the first
     * bind.
     */
    private ContactView contact;

    private boolean hasPhones;

    /**
     * True only when the contact has phones and exactly one account that passes
     * isSingleAccountMatch. While true, the texts use the highlight colour and all three listener
     * paths return without notifying.
     */
    private boolean accountsEnabled;

    /**
     * Last value requested by the caller. resetIfPosition re-applies it because addAccountViews
     * hides the separator.
     */
    private boolean showSeparator;

    /**
     * Row index set by setPositionOnList. resetIfPosition compares it with event positions, and
     * addAccountViews puts it in the event it posts.
     */
    private int position;

    // Counters updated on every call; their parity picks the branches below.
    private static int stateA = 1;
    private static int stateB;

    @Override
    public void bind(Object data) {
        int i = stateB + 51;
        stateA = i % 128;
        if (i % 2 != 0) {
            bindItem((TransferItem) data);
        } else {
            bindItem((TransferItem) data);
            int i2 = 47 / 0;
        }
        int i3 = stateA + 23;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            ((TransferContactItemView) null).superHashCode();
        }
    }

    public TransferContactItemView(Context context) {
        super(context);

        // Each constructor ends here, so every instance is attached to the bus whose events reach
        // the onEventMainThread handlers below.
        registerBus();
    }

    public TransferContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        registerBus();
    }

    public TransferContactItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        registerBus();
    }

    /**
     * A recycled view is fully restyled from the item. If the contact has no accounts, the card
     * icon, account rows and highlight state are left as a previous bind set them.
     */
    public void bindItem(TransferItem data) {
        int i = stateB + 93;
        stateA = i % 128;
        if (i % 2 == 0) {
            // Clears the progress and check state left by a previous notifyContactChanged before
            // the new contact is shown.
            resetLoadingState();
            contact = data.Data();
            hasPhones = data.Phones();
            // Must follow the assignment of contact, because updateAccountsEnabled walks
            // contact.GradientCard1().
            accountsEnabled = updateAccountsEnabled(hasPhones);
            int length = ((Object[]) null).length;
        } else {
            resetLoadingState();
            contact = data.Data();
            hasPhones = data.Phones();
            accountsEnabled = updateAccountsEnabled(hasPhones);
        }
        if (accountsEnabled) {
            int i2 = stateA + 103;
            stateB = i2 % 128;
            primaryText.setTextColor(colorHighlight);
            secondaryText.setTextColor(colorHighlight);
            accentText.setTextColor(colorHighlight);
        } else {
            primaryText.setTextColor(colorNormal);
            secondaryText.setTextColor(colorSecondary);
            accentText.setTextColor(colorNormal);
            int i2 = stateA + 1;
            stateB = i2 % 128;
        }
        // The display name fills the primary text and, when the static flag is off, also feeds the
        // indicator.
        String str = contact.GradientDnsDTO();
        primaryText.setText(str);
        // The check icon appears only when this static flag holds, and its selected state mirrors
        // contact.TextIconView().
        if (ChequeCommonQuestions_$FragmentBuilder_.getPercentRating()) {
            checkIcon.setSelected(contact.TextIconView());
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            int i4 = stateA + 9;
            stateB = i4 % 128;
            checkIcon.setVisibility(View.GONE);
        }
        // When this flag holds, the indicator and accent text come from contact.cancel().
        // Otherwise the indicator comes from the name and the secondary line shows the nickname.
        if (loadBannerDetails.GradientDnsDTO(ChequeCommonQuestions_$FragmentBuilder_.GradientDnsDTO)) {
            int i5 = stateA + 55;
            stateB = i5 % 128;
            if (i5 % 2 == 0) {
                indicator.setIndicatorText(loadData.values(contact.cancel()));
                updateAccentText();
            } else {
                indicator.setIndicatorText(loadData.values(contact.cancel()));
                updateAccentText();
                int i6 = 13 / 0;
            }
        } else {
            indicator.setIndicatorText(loadData.values(str));
            setShowNickname();
        }
        boolean hasPictureAndConvertCADEmployed = false;
        // A card image is even considered only when both contact predicates hold.
        if (contact.PasswordRecoveryParameters() && contact.INotificationSideChannel()) {
            int i7 = stateB + 73;
            stateA = i7 % 128;
            hasPictureAndConvertCADEmployed = true;
        }
        // Only the first account decides between the card image and the text indicator.
        if (!contact.GradientCard1().isEmpty()) {
            AccountView accountView = contact.GradientCard1().get(0);
            // The image is shown only when the flag is set and onButtonDestroyClick.Data accepts
            // this account. In that case the indicator becomes INVISIBLE rather than GONE, so the
            // row keeps its space.
            if (hasPictureAndConvertCADEmployed && onButtonDestroyClick.Data(getContext(), accountView.Data(), accountView.CardSelected(), contact.GradientDnsDTO())) {
                indicator.setVisibility(View.INVISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                // Builds an image load for the source returned by
                // onButtonDestroyClick.CardSelected, with a gray navigateUp argument of 2, and
                // delivers it into cardIcon.
                getTimerInterval.GradientDnsDTO(getContext())
                        .GradientCard0(onButtonDestroyClick.CardSelected(getContext(), accountView.Data(), accountView.CardSelected(), contact.GradientDnsDTO()))
                        .GradientCard1()
                        .GradientCard0()
                        .GradientCard1(new navigateUp(getContext(), R.color.gray_D2D2D2, 2))
                        .GradientCard0(cardIcon);
            } else {
                indicator.setVisibility(View.VISIBLE);
                // The default image is set even though the icon is hidden, so a later view of this
                // row does not show the previous contact's card.
                cardIcon.setImageResource(R.drawable.transfer_contact_item_view_image_resource);
                cardIcon.setVisibility(View.GONE);
            }

            // Passing null skips the position check, so the old account rows are always removed
            // and accountItems becomes empty before any rows are added.
            resetIfPosition(null);
            if (contact.CardListActivity()) {
                // Rows are added here right after the reset, so each findItem lookup runs on the
                // empty accountItems and returns null.
                addAccountViews();
            }
            // required=true applies the state at once, without animation, as suits a freshly bound
            // row.
            updateForCard(data.PasswordRecovery(), true);
        }
    }

    /**
     * The field is stored even when the flag forces the separator VISIBLE, so resetIfPosition can
     * re-apply the caller's choice later.
     */
    public void setShowSeparator(boolean visible) {
        int i = stateB + 49;
        stateA = i % 128;
        this.showSeparator = visible;
        if (loadBannerDetails.GradientDnsDTO(ChequeCommonQuestions_$FragmentBuilder_.GradientDnsDTO)) {
            this.separatorView.setVisibility(View.VISIBLE);
            int i2 = stateB + 61;
            stateA = i2 % 128;
            return;
        }
        this.separatorView.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the primary and secondary lines with the accent line. If contact.cancel() is empty
     * or null, the accent line is hidden too.
     */
    private void updateAccentText() {
        int i = stateB + 123;
        stateA = i % 128;
        if (i % 2 == 0) {
            this.primaryText.setVisibility(102);
            this.secondaryText.setVisibility(109);
            if (!TextUtils.isEmpty(contact.cancel())) {
                accentText.setText(contact.cancel());
                accentText.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            this.primaryText.setVisibility(View.GONE);
            this.secondaryText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(contact.cancel())) {
                accentText.setText(contact.cancel());
                accentText.setVisibility(View.VISIBLE);
                return;
            }
        }
        accentText.setVisibility(View.GONE);
        int i2 = stateA + 35;
        stateB = i2 % 128;
    }

    /**
     * The secondary line shows the nickname only when it is non-null and non-empty. Otherwise the
     * line is GONE.
     */
    public void setShowNickname() {
        int i = stateA + 91;
        stateB = i % 128;
        String nickname;
        if (i % 2 == 0) {
            nickname = contact.RecoveryActivity();
        } else {
            nickname = contact.RecoveryActivity();
            int length = ((Object[]) null).length;
        }
        if (nickname != null) {
            int i2 = stateB + 85;
            stateA = i2 % 128;
            if (!TextUtils.isEmpty(contact.RecoveryActivity())) {
                secondaryText.setText(contact.RecoveryActivity());
                secondaryText.setVisibility(View.VISIBLE);
                return;
            }
        }
        secondaryText.setVisibility(View.GONE);
        int i3 = stateB + 21;
        stateA = i3 % 128;
    }

    /**
     * Exactly one account gives true. Zero accounts or two or more accounts give false.
     */
    public boolean hasSingleAccount() {
        if (contact.GradientCard1().size() != 1) {
            int i = stateB + 33;
            stateA = i % 128;
            return false;
        }
        int i2 = stateA + 69;
        stateB = i2 % 128;
        return true;
    }

    /**
     * Appends rows without clearing, so the container must be emptied first, as bindItem does. A
     * contact with three accounts gains three TransferAccountItemView children, each given this
     * view as its callback.
     */
    public void addAccountViews() {
        // Announces the expansion with this row's position. Any other registered row at a
        // different position clears its account rows.
        verifyFileStats.GradientDnsDTO().CardSelected(new setTotalInterest(contact.Data(), Integer.valueOf(getPosition())));
        separatorView.setVisibility(View.GONE);
        for (AccountView next : contact.GradientCard1()) {
            int i = stateB + 5;
            stateA = i % 128;
            TransferAccountItemView build = TransferAccountItemView_.GradientCard0(getContext());
            // Uses the key LimitGroupModel.GradientDnsDTO builds from contact and account. The
            // result is null when accountItems has no matching entry.
            setIdentificadoGfip item = findItem(LimitGroupModel.GradientDnsDTO(contact.Data(), next));
            build.Data(contact.Data(), next, this, hasPhones, item);
            accountsContainer.addView(build);
        }
        int i2 = stateB + 121;
        stateA = i2 % 128;
    }

    /**
     * With selectedPosition 3, a row at position 3 keeps its rows and a row at position 5 clears
     * them. With null, every row clears.
     */
    public void resetIfPosition(Integer selectedPosition) {
        if (selectedPosition != null) {
            int i = stateA + 95;
            stateB = i % 128;
            // Only items at other positions are reset.
            if (selectedPosition.intValue() == this.position) {
                return;
            }
        }
        this.accountsContainer.removeAllViews();
        // Restores the separator that addAccountViews hid, using the caller's stored choice.
        setShowSeparator(this.showSeparator);
        // Null installs a fresh empty list, so findItem always has a list to iterate.
        setAccountsPropertiesState(null);
        int i2 = stateA + 111;
        stateB = i2 % 128;
    }

    private void registerBus() {
        int i = stateB + 39;
        stateA = i % 128;
        // Registration is skipped when the bus's Data(this) returns true.
        if (!verifyFileStats.GradientDnsDTO().Data(this)) {
            int i2 = stateA + 25;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                verifyFileStats.GradientDnsDTO().GradientCard0(this);
                ((TransferContactItemView) null).superHashCode();
            } else {
                verifyFileStats.GradientDnsDTO().GradientCard0(this);
            }
        }
    }

    @Override
    public void Data(AccountView selectedAccount) {
        int i = stateA + 1;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i2 = 86 / 0;
        }
        if (this.accountsEnabled) {
            return;
        }
        if (this.INotificationSideChannel != null) {
            this.INotificationSideChannel.GradientCard1(contact, selectedAccount);
            int i3 = stateB + 101;
            stateA = i3 % 128;
        }
    }

    /**
     * Collapses this row in response to another row's expansion, unless the event names this row's
     * position.
     */
    public void onEventMainThread(setTotalInterest accountChange) {
        int i = stateA + 73;
        stateB = i % 128;
        if (i % 2 == 0) {
            resetIfPosition(accountChange.GradientCard1());
        } else {
            resetIfPosition(accountChange.GradientCard1());
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 33;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((TransferContactItemView) null).superHashCode();
    }

    /**
     * Driven by an outside notification, so required=false and the change is animated.
     */
    public void onEventMainThread(PaymentNotification notification) {
        int i = stateB + 13;
        stateA = i % 128;
        updateForCard(notification.GradientCard1(), false);
    }

    /**
     * EDITION selects the arrow state, and every other value selects the highlight state.
     * required=true sets the views directly, while false animates from the current state.
     */
    private void updateForCard(LimitGroupModel.GradientCard1 group, boolean required) {
        int i = stateB + 21;
        stateA = i % 128;
        switch (group) {
            case EDITION:
                setArrowVisible(required);
                return;
            default:
                break;
        }
        int i2 = stateB + 93;
        stateA = i2 % 128;
        setHighlight(required);
    }

    /**
     * Hides the arrow in both cases. The immediate path jumps to the selected background with
     * phones shown. The animated path expands the phones and fades the background from normal to
     * selected.
     */
    private void setHighlight(boolean callToAction) {
        int i = stateB + 107;
        stateA = i % 128;
        this.arrowIcon.setVisibility(View.GONE);
        if (callToAction) {
            this.contentContainer.setBackgroundColor(this.backgroundSelected);
            this.phonesContainer.setVisibility(View.VISIBLE);
            return;
        }
        AnimationHelper.CardSelected(this.phonesContainer, true);
        AnimationHelper.GradientCard0(this.contentContainer, this.backgroundNormal, this.backgroundSelected);
        int i2 = stateB + 111;
        stateA = i2 % 128;
    }

    /**
     * Mirror of setHighlight. It shows the arrow, then either snaps to the normal background with
     * phones hidden or animates the arrow, collapses the phones and fades from selected to normal.
     */
    private void setArrowVisible(boolean callToAction) {
        ImageView imageView = this.arrowIcon;
        imageView.setVisibility(View.VISIBLE);
        if (callToAction) {
            int i = stateB + 71;
            stateA = i % 128;
            if (i % 2 != 0) {
                this.contentContainer.setBackgroundColor(this.backgroundNormal);
                this.phonesContainer.setVisibility(View.GONE);
            } else {
                this.contentContainer.setBackgroundColor(this.backgroundNormal);
                this.phonesContainer.setVisibility(9);
            }
            int i2 = stateB + 73;
            stateA = i2 % 128;
        } else {
            AnimationHelper.Data(this.arrowIcon, getContext());
            AnimationHelper.CardSelected(this.phonesContainer, false);
            AnimationHelper.GradientCard0(this.contentContainer, this.backgroundSelected, this.backgroundNormal);
        }
        int i3 = stateA + 83;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Notifies only when accountsEnabled is false, a listener exists and the static flag holds.
     * Before notifying, it swaps the check icon for the progress bar.
     */
    void notifyContactChanged() {
        if (!this.accountsEnabled) {
            int i = stateA + 111;
            stateB = i % 128;
            if (this.INotificationSideChannel != null) {
                int i2 = stateA + 107;
                stateB = i2 % 128;
                if (ChequeCommonQuestions_$FragmentBuilder_.getPercentRating()) {
                    int i3 = stateB + 111;
                    stateA = i3 % 128;
                    if (i3 % 2 != 0) {
                        hideCheckIcon();
                        this.INotificationSideChannel.GradientCard1(contact);
                    } else {
                        hideCheckIcon();
                        this.INotificationSideChannel.GradientCard1(contact);
                        int length = ((Object[]) null).length;
                    }
                }
            }
        }
    }

    /**
     * Passes both this view and the contact, so the listener can act on the row itself.
     */
    void notifyContactClicked() {
        if (!this.accountsEnabled) {
            int i = stateA + 93;
            stateB = i % 128;
            if (this.INotificationSideChannel != null) {
                int i2 = stateB + 93;
                stateA = i2 % 128;
                if (i2 % 2 == 0) {
                    this.INotificationSideChannel.GradientDnsDTO(this, contact);
                    ((TransferContactItemView) null).superHashCode();
                } else {
                    this.INotificationSideChannel.GradientDnsDTO(this, contact);
                }
            }
        }
    }

    /**
     * Without phones, this returns false before touching any account. Before each match test it
     * may overwrite an account field through GradientCard1, so binding mutates the contact's
     * accounts.
     */
    private boolean updateAccountsEnabled(boolean hasPhones) {
        if (!hasPhones) {
            return false;
        }
        for (AccountView next : contact.GradientCard1()) {
            int i = stateB + 83;
            stateA = i % 128;
            if (next.TextIconView().equalsIgnoreCase(decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 38593).intern())) {
                next.GradientCard1(decode(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 19841).intern());
            }
            // isSingleAccountMatch is true only when the list has one entry. With two accounts,
            // both are rewritten if needed and the method returns false.
            if (isSingleAccountMatch(next)) {
                int i2 = stateB + 113;
                stateA = i2 % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a lone account whose GradientDnsDTO() differs exactly from one constant and
     * whose TextIconView() differs case-insensitively from another.
     */
    private boolean isSingleAccountMatch(AccountView account) {
        boolean z = false;
        if (contact.GradientCard1().size() == 1) {
            int i = stateB + 59;
            stateA = i % 128;
            if (!decode(new char[]{}, 19841 - (KeyEvent.getMaxKeyCode() >> 16)).intern().equals(account.GradientDnsDTO())
                    && !account.TextIconView().equalsIgnoreCase(decode(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 38594).intern())) {
                int i2 = stateA + 27;
                stateB = i2 % 128;
                z = true;
            }
        }
        return z;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible check icon is hidden and a gone
     * progress bar is shown, each with 200 passed to the helper.
     */
    private void hideCheckIcon() {
        int i = stateA + 123;
        stateB = i % 128;
        if (i % 2 != 0) {
            int visibility = this.checkIcon.getVisibility();
            int i2 = 55 / 0;
        }
        if (this.checkIcon.getVisibility() == 0) {
            int i3 = stateB + 121;
            stateA = i3 % 128;
            AnimationHelper.GradientCard1(this.checkIcon, 200);
            int i4 = stateA + 53;
            stateB = i4 % 128;
        }
        if (this.progressBar.getVisibility() == 8) {
            AnimationHelper.CardSelected(this.progressBar, 200);
        }
    }

    /**
     * Reverse of hideCheckIcon. A visible progress bar is hidden and a gone check icon is shown.
     */
    private void resetLoadingState() {
        if (this.progressBar.getVisibility() == 0) {
            AnimationHelper.GradientCard1(this.progressBar, 200);
        }
        if (this.checkIcon.getVisibility() == 8) {
            int i = stateB + 63;
            stateA = i % 128;
            AnimationHelper.CardSelected(this.checkIcon, 200);
            int i2 = stateB + 121;
            stateA = i2 % 128;
        }
    }

    /**
     * Linear search in which the first entry whose GradientCard1() equals id wins. It returns null
     * when nothing matches or the list is empty.
     */
    private setIdentificadoGfip findItem(String id) {
        Iterator<setIdentificadoGfip> it;
        int i = stateB + 89;
        stateA = i % 128;
        if (i % 2 == 0) {
            it = accountItems.iterator();
            int length = ((Object[]) null).length;
        } else {
            it = accountItems.iterator();
        }
        while (it.hasNext()) {
            setIdentificadoGfip next = it.next();
            if (next.GradientCard1().equals(id)) {
                int i2 = stateA + 25;
                stateB = i2 % 128;
                return next;
            }
        }
        return null;
    }

    public void setAccountsPropertiesState(List<setIdentificadoGfip> contacts) {
        int i = stateB + 65;
        stateA = i % 128;
        if (contacts == null) {
            this.accountItems = new ArrayList<>();
        } else {
            // The caller's list is kept as given, so changes the caller makes later are seen by
            // findItem.
            this.accountItems = contacts;
            int i2 = stateB + 97;
            stateA = i2 % 128;
        }
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            int i = stateA + 59;
            stateB = i % 128;
            return true;
        }
        if (object != null) {
            int i2 = stateB + 111;
            stateA = i2 % 128;
            if (getClass() == object.getClass()) {
                TransferContactItemView transferContactItemView = (TransferContactItemView) object;
                if (this.contact == null ? transferContactItemView.contact != null : !this.contact.equals(transferContactItemView.contact)) {
                    z = false;
                }
                return z;
            }
            int i3 = stateB + 75;
            stateA = i3 % 128;
        }
        return false;
    }

    public int getPosition() {
        int i;
        int i2 = stateB + 11;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            i = this.position;
            int i3 = 76 / 0;
        } else {
            i = this.position;
        }
        int i4 = stateA + 67;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            return i;
        }
        ((TransferContactItemView) null).superHashCode();
        return i;
    }

    public void setPositionOnList(int newPosition) {
        int i = stateB + 47;
        stateA = i % 128;
        if (i % 2 != 0) {
            this.position = newPosition;
            return;
        }
        this.position = newPosition;
        ((TransferContactItemView) null).superHashCode();
    }

    @Override
    public int hashCode() {
        int i = stateB + 71;
        stateA = i % 128;
        int hashCode;
        if (this.contact != null) {
            hashCode = this.contact.hashCode();
        } else {
            hashCode = super.hashCode();
            int i2 = stateA + 125;
            stateB = i2 % 128;
        }
        int i3 = stateB + 79;
        stateA = i3 % 128;
        return hashCode;
    }

    @Override
    public void postEvent(Object obj) {
        int i = stateB + 91;
        stateA = i % 128;
        verifyFileStats.GradientDnsDTO().CardSelected(obj);
        int i2 = stateB + 63;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /** Decodes an obfuscated string with the given seed. */
    private static String decode(char[] chars, int seed) {
        int i = stateA + 19;
        stateB = i % 128;
        char[] result = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            int i2 = stateA + 49;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                result[index] = (char) ((chars[index] ^ index * seed) & key);
                index += 121;
                continue;
            }
            result[index] = (char) (chars[index] ^ index * seed ^ key);
            index++;
        }
        String str = new String(result);
        int i3 = stateA + 83;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public String gaScreenName() {
        int i = stateA + 125;
        stateB = i % 128;
        int i2 = stateB + 59;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        int i3 = 9 / 0;
        return null;
    }

    @Override
    public Context getEventContext() {
        int i = stateB + 53;
        stateA = i % 128;
        int i2 = stateA + 13;
        stateB = i2 % 128;
        return null;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
