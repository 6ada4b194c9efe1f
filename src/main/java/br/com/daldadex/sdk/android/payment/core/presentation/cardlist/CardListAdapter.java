/*
 * Renders a RecyclerView list of card view models as three kinds of row: a header row with a
 * title, an indicative row with a description and a wallet logo, and card rows with a gradient, a
 * flag icon, the card type and its number. getItemViewType maps each model's view-type string to
 * one of three integer constants. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder sends that holder to its config method. The model list is held by reference and
 * shared with getCardViewModelList and with the click listener, which reads it at the holder's
 * current adapter position. Only card rows whose status is pending activation react to taps, and
 * they pass their position to the listener.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokensStatusEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentCardTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.StringUtil;
import br.com.daldadex.sdk.android.trackingcards.component.widget.utils.GradientView;
import support.TextIconDrawable;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;

import java.util.List;

import support.ViewListeners;
import androidx.core.content.ContextCompat;
import o.BitPermutation;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Key passed to BitPermutation.permute and mixed into every character by decryptString, so
     * changing it changes every string that getItemViewType compares against.
     */
    private static long decryptionKey = 8251915766707948183L;
    /**
     * Integer view types returned by getItemViewType and tested by onCreateViewHolder and
     * onBindViewHolder; the three values must stay distinct.
     */
    private static final int HEADER_CARD = 2;
    private static final int INDICATIVE_CARD = 0;
    private static final int PENDENT_ACTIVE_CARDS = 1;
    /**
     * Held by reference, so edits made through this list or through getCardViewModelList reach the
     * RecyclerView only after a notify call.
     */
    private List<CardViewModel> cardViewModelList;
    /**
     * Receives the adapter position of a tapped card row, and only for cards pending activation.
     */
    private CardListPresenter.CardListListener listener;

    public CardListAdapter(List<CardViewModel> cardViewModelList, CardListPresenter.CardListListener listener) {
        this.cardViewModelList = cardViewModelList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each branch inflates with attachToRoot false because RecyclerView attaches the row
        // itself; a type outside the three constants falls through to the final return.
        View view;
        if (viewType == INDICATIVE_CARD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_indicative_card_list, parent, false);
            return new IndicativeWalletItemViewHolder(view);
        } else if (viewType == HEADER_CARD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list_header, parent, false);
            return new HeaderItemViewHolder(view);
        } else if (viewType == PENDENT_ACTIVE_CARDS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list, parent, false);
            return new CardItemViewHolder(view);
        }
        // Tipo de view desconhecido
        return null;
    }

    /**
     * Decodifica um texto ofuscado; os quatro primeiros caracteres sao descartados.
     */
    private static String decryptString(char[] chars, int seed) {
        // The seed chooses how BitPermutation.permute rearranges the input under decryptionKey;
        // the loop below then rewrites the returned buffer in place.
        char[] decoded = BitPermutation.permute(decryptionKey, chars, seed);
        // The first four characters act as a repeating mask: each later character at index i is
        // XORed with decoded[i % 4], then with (i - 4) * decryptionKey, and the char cast keeps
        // the low 16 bits. For i = 6 the mask is decoded[2] and the multiplier is 2.
        int index = 4;
        while (index < decoded.length) {
            long mixed = decoded[index] ^ decoded[index % 4];
            decoded[index] = (char) (int) ((index - 4) * decryptionKey ^ mixed);
            index++;
        }
        // Leaves out the four mask characters, so a permuted buffer of n characters yields a
        // string of n - 4.
        return new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Uses the holder's own view type rather than looking it up again by position, so each
        // cast below matches the holder that onCreateViewHolder built.
        int itemViewType = holder.getItemViewType();
        boolean isCardItem;
        if (itemViewType != INDICATIVE_CARD) {
            isCardItem = itemViewType == PENDENT_ACTIVE_CARDS;
        } else {
            configIndicativeItem((IndicativeWalletItemViewHolder) holder, cardViewModelList.get(position));
            return;
        }

        // Reached for the header type and any unknown type; only HEADER_CARD is bound, and any
        // other type is left as it was created.
        if (!isCardItem) {
            if (itemViewType != HEADER_CARD) {
                return;
            }
            configHeaderItem((HeaderItemViewHolder) holder, cardViewModelList.get(position));
            return;
        }
        configCardItem((CardItemViewHolder) holder, cardViewModelList.get(position));
    }

    @Override
    public int getItemCount() {
        return cardViewModelList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The hashCode switch only narrows the candidates; equals against the computed string
        // decides the match, so two strings with the same hash cannot be confused.
        String viewType = this.cardViewModelList.get(position).getViewType();
        // The char 65535 marks no match and falls to the default case of the second switch.
        char c = 65535;
        switch (viewType.hashCode()) {
            case 1192709638:
                if (viewType.equals(decryptString(new char[]{},
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern())) {
                    c = 2;
                }
                break;
            case -928619131:
                if (viewType.equals(decryptString(new char[]{},
                        Color.rgb(0, 0, 0) + 16777217).intern())) {
                    c = 1;
                }
                break;
            case -1724177694:
                if (viewType.equals(decryptString(new char[]{},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern())) {
                    c = 0;
                }
                break;
            default:
                break;
        }

        // Turns the match index into a view type: match 0 gives PENDENT_ACTIVE_CARDS (1), match 1
        // gives HEADER_CARD (2), match 2 gives INDICATIVE_CARD (0), and no match gives -1.
        switch (c) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * @return lista dos modelos do cartoes
     */
    public List<CardViewModel> getCardViewModelList() {
        // Returns the same list object the adapter binds from, so the caller edits live data.
        return cardViewModelList;
    }

    private void configCardItem(final CardItemViewHolder holder, final CardViewModel modelo) {
        // The card type must be exactly the DEBIT display name for the debit layout; getCardType
        // must not return null or equals throws.
        boolean isDebit = modelo.getCardType().equals(PaymentCardTypeEnum.DEBIT.getDisplayName());

        // Debit rows hide the card name and the active description; every other type shows the
        // model name.
        if (isDebit) {
            holder.textViewCardName.setVisibility(View.GONE);
            holder.textViewActiveCardDescription.setVisibility(View.GONE);
            if (modelo.getCardStatus().equals(WalletTokensStatusEnum.ATIVO.getValue())) {
                // Adiciona margem inferior de 20 direto via codigo pelo RelativeLayout
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.textViewCardInfo.getLayoutParams();
                // setMargins takes pixels, so the 20 is not scaled for screen density; the cast
                // above works only while this view's parent is a RelativeLayout.
                params.setMargins(0, 0, 0, 20);
                holder.textViewCardInfo.setLayoutParams(params);
            }
        } else {
            holder.textViewCardName.setVisibility(View.VISIBLE);
            holder.textViewCardName.setText(modelo.getName());
        }

        // Paints the card background from the model's start and end colors.
        holder.gradientView.setColor(modelo.getStartColor(), modelo.getEndColor());

        // The card_type_and_last_digits format receives the card type first and the number
        // presentation second.
        holder.textViewCardInfo.setText(String.format(holder.itemView.getResources().getString(R.string.card_type_and_last_digits),
                modelo.getCardType(), modelo.getCardNumberPresentation()));

        // Active cards hide the call-to-action text and the arrow; any other status shows an
        // underlined finalize_registration label instead.
        if (modelo.getCardStatus().equals(WalletTokensStatusEnum.ATIVO.getValue())) {
            holder.textViewActiveCardDescription.setText(modelo.getDescription());

            holder.textViewActiveCardDescription.setVisibility(View.GONE);

            holder.textViewDescription.setVisibility(View.GONE);
            holder.textViewArrowRight.setVisibility(View.GONE);
        } else {
            holder.textViewActiveCardDescription.setVisibility(View.GONE);

            SpannableString description = new SpannableString((holder.itemView.getResources().getString(R.string.finalize_registration)));
            // The underline spans the whole label, from 0 to its length, with no span flags.
            description.setSpan(new UnderlineSpan(), 0, description.length(), 0);
            holder.textViewDescription.setText(description);
            holder.textViewDescription.setVisibility(View.VISIBLE);
        }

        // Runs after the visible text is set; configCardAccesibility also decides whether the row
        // container is clickable.
        configFlag(holder, modelo);
        configCardAccesibility(holder, modelo);
    }

    private void configFlag(final CardItemViewHolder holder, final CardViewModel cardViewModel) {
        // A flag id of 0 means there is no drawable, so a light gray font icon is drawn; any other
        // value goes straight to ContextCompat.getDrawable as a resource id.
        if (cardViewModel.getCardFlagId() == 0) {
            // Sem bandeira: icone generico de cartao em cinza claro
            int colorIcon = R.color.light_gray_generic_text_color;

            TextIconDrawable iconFontDrawable = new TextIconDrawable(holder.itemView.getContext(), R.string.icon_itaufonts_cartao)
                    .setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colorIcon));
            holder.imageViewFlag.setImageDrawable(iconFontDrawable);

        } else {
            holder.imageViewFlag.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),
                    cardViewModel.getCardFlagId()));

        }
    }

    private void configCardAccesibility(final CardItemViewHolder holder, final CardViewModel cardViewModel) {

        // Pending activation adds the finalize_registration text to the spoken description; any
        // other status adds an empty string.
        boolean isNotPending = !cardViewModel.getCardStatus().equals(WalletTokensStatusEnum.PENDENTE_ATIVACAO.getValue());
        String itemStatus;

        if (isNotPending) {
            itemStatus = "";
        } else {
            itemStatus = holder.itemView.getContext().getString(R.string.finalize_registration);
        }

        // The container is announced as a button, but the last step makes it clickable only for
        // pending cards.
        AccessibilityUtil.setClassNameAsButton(holder.linearLayoutMain);


        String format;
        boolean isNotDebit = !cardViewModel.getCardType().equals(
                PaymentCardTypeEnum.DEBIT.getDisplayName());
        // Non-debit rows speak name, type, flag, spaced number and status; debit rows leave out
        // the name, as their visible layout does, and put the flag before the type. Both pass the
        // number presentation through StringUtil.setSpaceInString.
        if (isNotDebit) {
            format = String.format(holder.itemView.getContext().getString(R.string.speech_item_list_card), cardViewModel.getName(),
                    cardViewModel.getCardType(), cardViewModel.getCardFlag(),
                    StringUtil.setSpaceInString(cardViewModel.getCardNumberPresentation()), itemStatus);
        } else {
            format = String.format(holder.itemView.getContext().getString(R.string.speech_item_list_debit_card), cardViewModel.getCardFlag(),
                    cardViewModel.getCardType(), StringUtil.setSpaceInString(cardViewModel.getCardNumberPresentation()), itemStatus);
        }

        holder.linearLayoutMain.setContentDescription(format);

        // Matches the status check in CardItemViewHolder's click listener, so only pending
        // activation rows respond to taps.
        holder.linearLayoutMain.setClickable(cardViewModel.getCardStatus().equals(WalletTokensStatusEnum.PENDENTE_ATIVACAO.getValue()));
    }

    /**
     * Configura o item indicativo com a descricao e o logo da carteira.
     */
    private void configIndicativeItem(final IndicativeWalletItemViewHolder holder, final CardViewModel modelo) {
        // The model description fills the placeholder in card_list_information_card.
        String text = holder.itemView.getResources().getString(R.string.card_list_information_card, modelo.getDescription());
        holder.textViewIndicativeDescription.setText(text);

        // When PaymentClient reports the WhatsApp Pay package, the wallet logo is hidden;
        // otherwise it shows the model's wallet image resource.
        boolean isWhatsApp = PaymentClient.getInstance().isWhatsappPayPackage();

        if (isWhatsApp) {
            holder.imageViewWalletLogo.setVisibility(View.GONE);
        } else {
            holder.imageViewWalletLogo.setImageResource(modelo.getWalletImage());
        }
    }

    private void configHeaderItem(final HeaderItemViewHolder holder, final CardViewModel modelo) {
        // Header rows show the model description as their title.
        holder.textViewCardListHeader.setText(modelo.getDescription());
    }

    //region class ViewHolder

    /**
     * Header item.
     */
    class HeaderItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewCardListHeader;

        HeaderItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View view) {
            // Marks the title as an accessibility heading once, when the holder is created.
            textViewCardListHeader = view.findViewById(R.id.textview_card_list_header);
            AccessibilityUtil.setHeading(textViewCardListHeader);
        }
    }

    /**
     * Indicative item.
     */
    class IndicativeWalletItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewIndicativeDescription;
        private ImageView imageViewWalletLogo;

        IndicativeWalletItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            imageViewWalletLogo = view.findViewById(R.id.imageview_indicative_item_wallet_logo);
            textViewIndicativeDescription = view.findViewById(R.id.textview_indicative_item_description);
        }
    }

    /**
     * Card item.
     */
    class CardItemViewHolder extends RecyclerView.ViewHolder {
        private GradientView gradientView;
        private LinearLayout linearLayoutMain;
        private ImageView imageViewFlag;
        private TextView textViewCardName;
        private TextView textViewCardInfo;
        private TextView textViewDescription;
        private TextView textViewActiveCardDescription;
        private TextView textViewArrowRight;

        /**
         * Reads the model at getAdapterPosition when the tap happens rather than at bind time, so
         * it follows later moves and inserts; only the main container id passes the check, and
         * only pending activation cards reach the listener.
         */
        private View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.linearlayout_item_card_list_main_container) {
                    boolean isPendingActivation = cardViewModelList.get(getAdapterPosition())
                            .getCardStatus().equals(WalletTokensStatusEnum.PENDENTE_ATIVACAO.getValue());

                    if (isPendingActivation) {
                        listener.onItemSelected(getAdapterPosition());
                    }
                }
            }

        };

        CardItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            // Registered once per holder and only after initView, because linearLayoutMain stays
            // null until findViewById has run.
            ViewListeners.setOnClickListener(linearLayoutMain, mOnClickListener);

        }

        /**
         * Resolves every child view once per holder, so binding never repeats findViewById for
         * recycled rows.
         */
        private void initView(View view) {
            linearLayoutMain = view.findViewById(R.id.linearlayout_item_card_list_main_container);
            gradientView = view.findViewById(R.id.mGradienteView);
            imageViewFlag = view.findViewById(R.id.mImagemViewFlag);
            textViewCardName = view.findViewById(R.id.textview_item_card_list_card_name);
            textViewCardInfo = view.findViewById(R.id.textview_item_card_list_card_info);
            textViewDescription = view.findViewById(R.id.textview_item_card_list_description);
            textViewActiveCardDescription = view.findViewById(R.id.textview_item_active_card_list_description);
            textViewArrowRight = view.findViewById(R.id.arrow_right);
        }
    }
    //endregion
}
