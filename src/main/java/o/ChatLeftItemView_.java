/*
 * Picks a font asset path for a ChatItemView constant and loads it from the app's assets as a
 * Typeface; ICONS and BOLD each get their own font, and every other constant falls back to the
 * regular text font.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

public class ChatLeftItemView_ {

    public static Typeface getTypeface(ChatItemView chatItemView, Context context) {

        String typefaceName = "fonts/itau_text_rg.ttf";

        switch (chatItemView) {
            case ICONS:
                typefaceName = "fonts/itaufonts_master_24px_v1.ttf";
                break;
            case BOLD:
                typefaceName = "fonts/itau_text_bd.ttf";
                break;
            default:
                typefaceName = "fonts/itau_text_rg.ttf";
                break;
        }

        return Typeface.createFromAsset(context.getAssets(), typefaceName);
    }

}
