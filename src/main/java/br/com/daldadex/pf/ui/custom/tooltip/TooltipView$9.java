package br.com.daldadex.pf.ui.custom.tooltip;

import common.TooltipAnchor;

/* synthetic */ class TooltipView$9 {
    // Maps each tooltip position to its case index in the tooltip's switch.
    static final int[] $SwitchMap$common$TooltipAnchor$Position = new int[TooltipAnchor.Position.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time only leaves its slot at 0,
        // the default case.
        try {
            $SwitchMap$common$TooltipAnchor$Position[TooltipAnchor.Position.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$common$TooltipAnchor$Position[TooltipAnchor.Position.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    TooltipView$9() {
    }
}
