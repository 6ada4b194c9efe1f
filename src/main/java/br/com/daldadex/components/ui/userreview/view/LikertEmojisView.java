/*
 * A row of five emoji choices with at most one highlighted. selectEmoji first dims every icon to
 * its _n drawable and sets every label to normal weight, then gives the matched choice its full
 * drawable, a bold label and a score from 6 to 10. Clicks on the five layouts share one listener,
 * which selects the clicked layout and passes its id and score to the OnEmojiSelectedListener. The
 * view fields are assigned outside this class, and bindClickListeners must run after them.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.ViewListeners;
import support.R;
import androidx.core.content.ContextCompat;

public class LikertEmojisView extends LinearLayout {

    protected LinearLayout layoutRuim;
    protected LinearLayout layoutNgostei;
    protected LinearLayout layoutSeiLa;
    protected LinearLayout layoutGostei;
    protected LinearLayout layoutAdorei;
    protected ImageView iconRuim;
    protected ImageView iconNgostei;
    protected ImageView iconSeiLa;
    protected ImageView iconGostei;
    protected ImageView iconAdorei;
    protected TextView textRuim;
    protected TextView textNgostei;
    protected TextView textSeiLa;
    protected TextView textGostei;
    protected TextView textAdorei;

    /**
     * 0 before any selection and after resetIcons, 6 to 10 after a match in selectEmoji, and
     * unchanged when selectEmoji gets a null or unmatched view.
     */
    private int selectedIndex;
    private OnEmojiSelectedListener listener;
    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            selectEmoji(v);
            // Reads selectedIndex after selectEmoji has set it, so the callback gets the new
            // score. A listener must be set through setOnClickListener before the first click.
            listener.onEmojiSelected(v.getId(), selectedIndex);
        }
    };

    public LikertEmojisView(Context context) {
        super(context);
    }

    public LikertEmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikertEmojisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Overloads View.setOnClickListener with the emoji callback; it does not register a click
     * listener on this view itself.
     */
    public void setOnClickListener(OnEmojiSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects without notifying the listener. An id that is not found gives null, and a non-layout
     * id such as R.id.ic_ruim matches no branch; either way all five are left dimmed.
     */
    public void setEmoji(int id) {
        View view = findViewById(id);
        selectEmoji(view);
    }

    /**
     * Hides only the labels; selectEmoji still sets typefaces on the hidden TextViews, so
     * selection keeps working.
     */
    public void setHideLabels() {
        this.textRuim.setVisibility(GONE);
        this.textNgostei.setVisibility(GONE);
        this.textSeiLa.setVisibility(GONE);
        this.textGostei.setVisibility(GONE);
        this.textAdorei.setVisibility(GONE);
    }

    /**
     * Must run after the layout fields are assigned. The shared listener then receives the clicked
     * layout, whose id selectEmoji checks against the view_icon_* ids.
     */
    void bindClickListeners() {
        ViewListeners.setOnClickListener(layoutRuim, clickListener);
        ViewListeners.setOnClickListener(layoutNgostei, clickListener);
        ViewListeners.setOnClickListener(layoutSeiLa, clickListener);
        ViewListeners.setOnClickListener(layoutGostei, clickListener);
        ViewListeners.setOnClickListener(layoutAdorei, clickListener);
    }

    /**
     * Shows every icon in its full drawable with normal labels and sets selectedIndex back to 0,
     * without calling the listener. This differs from selectEmoji, which dims the choices that are
     * not selected.
     */
    public void resetIcons() {
        this.iconRuim.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ruim));
        this.iconNgostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_n_gostei));
        this.iconSeiLa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sei_la));
        this.iconGostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_gostei));
        this.iconAdorei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_adorei));
        this.textRuim.setTypeface(null, Typeface.NORMAL);
        this.textNgostei.setTypeface(null, Typeface.NORMAL);
        this.textSeiLa.setTypeface(null, Typeface.NORMAL);
        this.textGostei.setTypeface(null, Typeface.NORMAL);
        this.textAdorei.setTypeface(null, Typeface.NORMAL);

        this.selectedIndex = 0;
    }


    public void selectEmoji(View view) {
        int id = view != null ? view.getId() : View.NO_ID;
        // Dims all five first so that at most one stays highlighted after the branch below.
        this.iconRuim.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ruim_n));
        this.iconNgostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_n_gostei_n));
        this.iconSeiLa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sei_la_n));
        this.iconGostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_gostei_n));
        this.iconAdorei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_adorei_n));
        this.textRuim.setTypeface(null, Typeface.NORMAL);
        this.textNgostei.setTypeface(null, Typeface.NORMAL);
        this.textSeiLa.setTypeface(null, Typeface.NORMAL);
        this.textGostei.setTypeface(null, Typeface.NORMAL);
        this.textAdorei.setTypeface(null, Typeface.NORMAL);

        // Compares against the layout ids, not the icon or label ids. For example, clicking
        // view_icon_sei_la restores ic_sei_la, bolds its label and sets selectedIndex to 8.
        if (id == R.id.view_icon_ruim) {
            this.iconRuim.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_ruim));
            this.textRuim.setTypeface(null, Typeface.BOLD);
            this.selectedIndex = 6;

        } else if (id == R.id.view_icon_ngostei) {
            this.iconNgostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_n_gostei));
            this.textNgostei.setTypeface(null, Typeface.BOLD);
            this.selectedIndex = 7;

        } else if (id == R.id.view_icon_sei_la) {
            this.iconSeiLa.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sei_la));
            this.textSeiLa.setTypeface(null, Typeface.BOLD);
            this.selectedIndex = 8;

        } else if (id == R.id.view_icon_gostei) {
            this.iconGostei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_gostei));
            this.textGostei.setTypeface(null, Typeface.BOLD);
            this.selectedIndex = 9;

        } else if (id == R.id.view_icon_adorei) {
            this.iconAdorei.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_adorei));
            this.textAdorei.setTypeface(null, Typeface.BOLD);
            this.selectedIndex = 10;
        }
    }


    public interface OnEmojiSelectedListener {
        /**
         * @param likertEmojiId
         *            the id of the emoji view selected
         * @param indexEmoji
         *            the index of the selected emoji
         */
        void onEmojiSelected(int likertEmojiId, int indexEmoji);
    }

}
