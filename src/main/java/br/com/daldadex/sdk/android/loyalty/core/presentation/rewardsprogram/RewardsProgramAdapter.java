/*
 * Shows a rewards-program screen as a RecyclerView list of header, card, points-program and footer
 * rows. Each row's kind ordinal serves as its view type. onCreateViewHolder maps that ordinal back
 * to a kind and inflates the matching layout, and onBindViewHolder hands the row to the holder,
 * which casts it to the model subtype it expects. Holders are filled by their ButterKnife bindings
 * when constructed. Clicks on the footer button and links, and on the points link, are forwarded
 * to the listener together with the bound row model.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import br.com.daldadex.sdk.android.loyalty.core.presentation.custom.GradientFlagView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import support.ViewListeners;
import com.bumptech.glide.load.MultiTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.Transformation;
import support.R;
import androidx.core.content.ContextCompat;
import support.RewardsProgramModel;
import o.ViewUtils;

public class RewardsProgramAdapter extends RecyclerView.Adapter {

    /**
     * Table and key read only by decodeString, which builds the title prefixes in
     * HeaderViewHolder.bindTitle.
     */
    private static char[] encodedChars = {};
    private static long decodeKey = -165483526425962973L;

    /**
     * Rows in display order. The same position indexes this list for both the view type and the
     * binding, and the list starts empty.
     */
    private List<RewardsProgramModel.Item.Row> items;
    private RewardsProgramListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns an ItemViewHolder subtype for each
        // view type it builds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        bindViewHolder(itemViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    RewardsProgramAdapter(RewardsProgramListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, so values()[viewType] recovers the kind.
        // Kinds other than CARD, POINTS_PROGRAM and FOOTER go on to the header switch.
        switch (RewardsProgramModel.Item.Kind.values()[viewType]) {
            case CARD:
                return new CardViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rewards_program_card_info_loyalty, parent, false));
            case POINTS_PROGRAM:
                return new PointsProgramViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rewards_program_info_loyalty, parent, false));
            case FOOTER:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rewards_program_footer_loyalty, parent, false));
            default:
                return createHeaderViewHolder(parent, viewType);
        }
    }

    /**
     * Both header kinds share HeaderViewHolder but inflate different layouts. The holder tells
     * them apart at bind time by whether headerExternalLayout was found.
     */
    private ItemViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        switch (RewardsProgramModel.Item.Kind.values()[viewType]) {
            case HEADER_INTERNAL:
                return new HeaderViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rewards_program_header_internal_loyalty, parent, false));
            case HEADER_EXTERNAL:
                return new HeaderViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_rewards_program_header_external_loyalty, parent, false));
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ties view types to the enum's declaration order, so reordering Kind changes the ints but
        // stays consistent on both sides.
        return items.get(position).type().ordinal();
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Base holder whose constructor runs the generated binding for the concrete subclass, so every
     * view field is set before bind is called.
     */
    public abstract class ItemViewHolder<T extends RewardsProgramModel.Item.Row> extends RecyclerView.ViewHolder {

        ItemViewHolder(View itemView) {
            super(itemView);
            // Runs inside the super constructor, before subclass field initializers. Giving a
            // bound field an initializer would overwrite the view set here.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bind(T model);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Builds a string from the encoded table, XOR-ing each char with the key and its position.
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char XOR (i * decodeKey) XOR key, truncated to 16 bits.
            // offset + length must lie within encodedChars.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    public class HeaderViewHolder extends ItemViewHolder {
        ImageView bannerImage;
        RelativeLayout headerExternalLayout;
        RelativeLayout headerLayout;
        TextView titleText;

        private Context context;
        /**
         * Pixel value written by the generated binding.
         */
        int topMargin;

        @Override
        public void bind(RewardsProgramModel.Item.Row model) {
            bindHeader((RewardsProgramModel.Item.Header) model);
        }

        HeaderViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        public void bindHeader(final RewardsProgramModel.Item.Header header) {
            // Holders are recycled, so both branches set visibility and accessibility explicitly.
            // Without that, a reused holder would keep the previous row's banner state.
            if (header.showBanner()) {
                bannerImage.setVisibility(View.VISIBLE);
                bindBanner(header);
                if (header.hasDescription()) {
                    bannerImage.setContentDescription(header.description());
                    bannerImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                } else {
                    bannerImage.setContentDescription(null);
                    bannerImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            } else {
                bannerImage.setVisibility(View.GONE);
                // Only holders whose layout contains the external header container shift
                // headerLayout down by topMargin when no banner is shown.
                if (headerExternalLayout != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
                    params.topMargin = topMargin;
                }
            }

            bindTitle(header);
        }

        /**
         * When the title starts with the decoded prefix, the first nine chars are removed, the
         * rest is trimmed and a second decoded prefix is put in front. Colouring then starts at
         * index 9, so that prefix keeps the default colour and the rest uses the accent colour.
         * For example, a 20-char matching title keeps its last 11 chars, trimmed, after the new
         * prefix. Any other title is coloured in full.
         */
        private void bindTitle(final RewardsProgramModel.Item.Header header) {
            String title = header.title();
            StringBuilder stringBuilder = new StringBuilder(title);
            Spannable spannableString;
            int startSpan = 0;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            if (title.startsWith(decodeString((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                    9 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0) + 1).intern())) {
                // The title already starts with the matched prefix, which is what makes removing
                // nine chars here line up.
                stringBuilder.delete(0, 9);
                String prefix = decodeString((char) (27216 - Drawable.resolveOpacity(0, 0)),
                        9 - (ViewConfiguration.getWindowTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 9)
                        .intern();
                spannableString = new SpannableString(prefix + stringBuilder.toString().trim());
                startSpan = 9;
            } else {
                spannableString = new SpannableString(stringBuilder);
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the accent
            // colour.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent)),
                    startSpan, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(spannableString);
        }

        private void bindBanner(RewardsProgramModel.Item.Header header) {
            // A null optional view marks the internal header layout. The crop runs before the
            // rounding, so the corners are cut on the cropped image with a margin of 0.
            if (headerExternalLayout == null) {
                // Internal header: center-cropped banner with rounded top corners.
                Transformation[] transformations = new Transformation[2];
                transformations[0] = new CenterCrop();
                Resources resources = context.getResources();
                transformations[1] = new RoundedCornersTransformation(
                        resources.getDimensionPixelSize(R.dimen.rewards_card_radius), 0,
                        RoundedCornersTransformation.CornerType.TOP);
                MultiTransformation transformation = new MultiTransformation<>(transformations);
                Glide.with(itemView.getContext())
                        .load(header.imageUrl())
                        .apply((RequestOptions) RequestOptions.bitmapTransform(transformation))
                        .into(bannerImage);
            } else {
                // Loads the external banner without any transformation.
                Glide.with(itemView.getContext())
                        .load(header.imageUrl())
                        .into(bannerImage);
            }
        }
    }

    public class CardViewHolder extends ItemViewHolder {

        RelativeLayout cardInfoLayout;
        TextView cardNameText;
        TextView lastFourText;
        GradientFlagView cardFlagView;

        CardViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Every view is set on each bind so that a recycled holder shows none of the previous
         * card's data.
         */
        public void bindCard(RewardsProgramModel.Item.Card card) {
            cardInfoLayout.setContentDescription(card.contentDescription());
            cardNameText.setText(card.title());
            lastFourText.setText(card.subtitle());
            cardFlagView.setupFlag(card.flagType(), card.flagLabel(), card.flagValue());
        }

        @Override
        public void bind(RewardsProgramModel.Item.Row model) {
            bindCard((RewardsProgramModel.Item.Card) model);
        }
    }

    public class PointsProgramViewHolder extends ItemViewHolder {

        RelativeLayout pointsLayout;
        TextView pointsValueText;
        RelativeLayout expiryLayout;
        TextView titleText;
        TextView noticeText;
        TextView actionLink;

        PointsProgramViewHolder(View itemView) {
            super(itemView);
        }

        public void bindPoints(final RewardsProgramModel.Item.Points points) {
            pointsLayout.setContentDescription(points.pointsDescription());
            pointsValueText.setText(points.pointsValue());
            expiryLayout.setContentDescription(points.expiryDescription());
            titleText.setText(points.title());

            noticeText.setVisibility(points.showNotice() ? View.VISIBLE : View.GONE);
            // The text is set even when the notice is hidden, so it is ready if a later bind shows
            // it.
            noticeText.setText(points.noticeText());

            actionLink.setVisibility(points.showLink() ? View.VISIBLE : View.GONE);
            ViewUtils.prepareLink(actionLink);

            // A new listener replaces the old one on each bind and captures this row's model, so a
            // click reports the row currently bound.
            ViewListeners.setOnClickListener(actionLink, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPointsProgramClick(points);
                }
            });
        }

        @Override
        public void bind(RewardsProgramModel.Item.Row model) {
            bindPoints((RewardsProgramModel.Item.Points) model);
        }
    }

    public class FooterViewHolder extends ItemViewHolder {

        Button accessCatalogButton;
        View disclaimerDivider;
        TextView descriptionText;
        TextView disclaimerLink;

        FooterViewHolder(View itemView) {
            super(itemView);
        }

        public void bindFooter(final RewardsProgramModel.Item.Footer footer) {
            accessCatalogButton.setVisibility(footer.showButton() ? View.VISIBLE : View.GONE);
            // The listener is attached whether or not the button is visible, and captures the
            // footer bound on this call.
            ViewListeners.setOnClickListener(accessCatalogButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFooterButtonClick(footer);
                }
            });

            disclaimerDivider.setVisibility(footer.showDivider() ? View.VISIBLE : View.GONE);

            descriptionText.setVisibility(footer.showDescription() ? View.VISIBLE : View.GONE);
            descriptionText.setText(footer.descriptionText());

            // prepareLink runs before the visibility and text are set on every bind, matching the
            // order used for the points link.
            ViewUtils.prepareLink(disclaimerLink);
            disclaimerLink.setVisibility(footer.showLink() ? View.VISIBLE : View.GONE);
            disclaimerLink.setText(footer.linkText());

            ViewListeners.setOnClickListener(disclaimerLink, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDisclaimerLinkClick(footer);
                }
            });
        }

        @Override
        public void bind(RewardsProgramModel.Item.Row model) {
            bindFooter((RewardsProgramModel.Item.Footer) model);
        }
    }

    /**
     * Receives the row model whose control was clicked. The adapter only forwards clicks and keeps
     * no state about them.
     */
    interface RewardsProgramListener {

        void onFooterButtonClick(RewardsProgramModel.Item.Footer footer);

        void onDisclaimerLinkClick(RewardsProgramModel.Item.Footer footer);

        void onPointsProgramClick(RewardsProgramModel.Item.Points points);
    }
}
