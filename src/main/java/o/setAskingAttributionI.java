/*
 * Supplies a banner variant to trackNewSessionI: both View getters return null and both boolean
 * hooks return false, so only the layout builder and the shadow hook do work. Data(Context)
 * inflates the banner layout against the CardSelected_3 parent, fills the title and message from
 * the inherited Data object, applies optional colours, then calls GradientCard1 to choose a shadow
 * from the banner position.
 */
package o;

class setAskingAttributionI extends trackNewSessionI {
    @Override // o.trackNewSessionI
    android.view.View Data() {
        return null;
    }

    @Override // o.trackNewSessionI
    android.view.View GradientCard0() {
        return null;
    }

    @Override // o.trackNewSessionI
    boolean GradientDnsDTO() {
        return false;
    }

    setAskingAttributionI(stopForegroundTimerI stopforegroundtimeri, android.content.Context context) {
        super(stopforegroundtimeri, context);
    }

    @Override // o.trackNewSessionI
    boolean CardSelected() {
        return false;
    }

    @Override // o.trackNewSessionI
    android.widget.RelativeLayout Data(android.content.Context context) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root view itself.
        android.view.View inflate = android.view.LayoutInflater.from(context).inflate(setCurrentBottomLines.GradientDnsDTO.view_banner_v1, (android.view.ViewGroup) this.CardSelected_3, false);
        android.widget.RelativeLayout relativeLayout = (android.widget.RelativeLayout) inflate.findViewById(setCurrentBottomLines.GradientCard0.medallia_banner_root_view);
        android.widget.TextView textView = (android.widget.TextView) inflate.findViewById(setCurrentBottomLines.GradientCard0.medallia_banner_title_text_view);
        android.widget.TextView textView2 = (android.widget.TextView) inflate.findViewById(setCurrentBottomLines.GradientCard0.medallia_banner_message_text_view);
        // A null text leaves the text set in the layout in place.
        if (this.Data.CardSelected != null) {
            textView2.setText(this.Data.CardSelected);
        }
        if (this.Data.GradientCard0 != null) {
            textView.setText(this.Data.GradientCard0);
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on other
        // input; the exception is logged and the layout's background is kept.
        if (!android.text.TextUtils.isEmpty(this.Data.GradientCard1)) {
            try {
                relativeLayout.setBackgroundColor(android.graphics.Color.parseColor(this.Data.GradientCard1));
            } catch (java.lang.Exception unused) {
                access$2900.GradientDnsDTO("Error on set banner background color");
            }
        }
        // One value colours both title and message; a bad string changes neither, because the
        // parse throws before the first setter runs.
        if (!android.text.TextUtils.isEmpty(this.Data.GradientDnsDTO)) {
            try {
                textView.setTextColor(android.graphics.Color.parseColor(this.Data.GradientDnsDTO));
                textView2.setTextColor(android.graphics.Color.parseColor(this.Data.GradientDnsDTO));
            } catch (java.lang.Exception unused2) {
                access$2900.GradientDnsDTO("Error on set banner background color");
            }
        }
        GradientCard1();
        return relativeLayout;
    }

    @Override // o.trackNewSessionI
    void GradientCard1() {
        if (this.Data.Data != null) {
            this.GradientCard0_3.setBackgroundResource(this.Data.Data == MaterialEditText.GradientDnsDTO.BOTTOM ? setCurrentBottomLines.CardSelected.medallia_bottom_shadow : setCurrentBottomLines.CardSelected.medallia_top_shadow);
        }
    }
}
