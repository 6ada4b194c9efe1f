/*
 * Turns an investments response or a charges summary into a list of display items, each holding
 * type, title, formatted value, raw value and percentage of the total. buildInvestments checks
 * three categories, addSecondaryInvestments four more and addTreasure the last, all appending to
 * one list in that fixed order. Both createItem overloads fill the items, and the shared
 * percentage helper supplies both the inclusion test and the stored share. titleFor, colorFor and
 * iconFor map each type to a string or color resource.
 */
package app;

import android.content.Context;

import br.com.daldadex.pf.api.model.InvestmentTreasure;
import br.com.daldadex.pf.api.model.InvestmentsResponse;

import java.util.ArrayList;
import java.util.List;

public class InvestmentItemBuilder {

    public static List<InvestmentItem> buildInvestments(Context context, InvestmentsResponse data) {
        ArrayList<InvestmentItem> items = new ArrayList<>();
        // One total serves every category, so all shares are relative to the same figure.
        double total = data.getTotal();

        // A category is kept only when present and its share is above zero; with a total of zero
        // or less percentage returns 0, so none of these is added, and negative values are dropped
        // too.
        if(data.getFund() != null && percentage(total, data.getFund().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.FUND, data.getFund().getValue(), total));
        }
        if(data.getRealState() != null && percentage(total, data.getRealState().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.REAL_STATE, data.getRealState().getValue(), total));
        }
        if(data.getFixedIncome() != null && percentage(total, data.getFixedIncome().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.FIXED_INCOME, data.getFixedIncome().getValue(), total));
        }

        return addSecondaryInvestments(context, data, items, total);
    }

    private static List<InvestmentItem> addSecondaryInvestments(Context context, InvestmentsResponse data, ArrayList<InvestmentItem> items, double total) {

        if(data.getSocialSecurity() != null && percentage(total, data.getSocialSecurity().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.SOCIAL_SECURITY, data.getSocialSecurity().getValue(), total));
        }
        if(data.getSavings() != null && percentage(total, data.getSavings().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.SAVINGS, data.getSavings().getValue(), total));
        }
        if(data.getSuperSavings() != null && percentage(total, data.getSuperSavings().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.SUPER_SAVINGS, data.getSuperSavings().getValue(), total));
        }
        if(data.getActions() != null && percentage(total, data.getActions().getValue()) > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.ACTIONS, data.getActions().getValue(), total));
        }

        // Treasure is tested on its raw value rather than its share, so it can appear even with a
        // zero total, then stored with percentage 0.
        addTreasure(context, data, items, total);

        return items;
    }

    private static void addTreasure(Context context, InvestmentsResponse data, ArrayList<InvestmentItem> items, double total) {
        InvestmentTreasure treasure = data.getTreasure();

        if (treasure != null && treasure.getValue() > 0) {
            items.add(createItem(context, InvestmentItem.InvestmentType.TREASURE, treasure.getValue(), total));
        }
    }

    private static InvestmentItem createItem(Context context, InvestmentItem.InvestmentType profile, double value, double total) {
        // Passing null as the title makes the five-argument overload fall back to titleFor.
        return createItem(context, profile, value, total, null);
    }

    private static InvestmentItem createItem(Context context, InvestmentItem.InvestmentType profile, double value, double total, String text) {
        InvestmentItem item = new InvestmentItem();

        item.setType(profile);
        item.setTitle(text != null ? text : titleFor(context, profile));
        item.setFormattedValue(MoneyFormat.getNumberFormat().format(value));
        item.setValue(value);
        // Value 250 with total 1000 stores 25.0; a total of zero stores 0.
        item.setPercentage(percentage(total, value));

        return item;
    }

    public static List<InvestmentItem> buildCharges(Context context, ChargesSummary data) {
        List<InvestmentItem> items = new ArrayList<>();
        double total = data.getTotal();

        // Charges keep their input order, only positive values are kept, and every share uses the
        // summary's total.
        for (Charge charge : data.getCharges()) {
            if (charge.getValue() > 0) {
                // The type code must parse as an integer or Integer.parseInt throws
                // NumberFormatException; the charge's own title replaces titleFor's.
                items.add(createItem(context,
                        InvestmentItem.InvestmentType.fromCode(Integer.parseInt(charge.getTypeCode())),
                        charge.getValue(), total,
                        charge.getTitle()));
            }
        }

        return items;
    }

    public static String titleFor(Context context, InvestmentItem.InvestmentType profile) {
        switch (profile) {
            case FUND:
                return context.getResources().getString(R.string.investment_item_builder_string_2);
            case REAL_STATE:
                return context.getResources().getString(R.string.investment_item_builder_string_4);
            case FIXED_INCOME:
                return context.getResources().getString(R.string.investment_item_builder_string);
            case SOCIAL_SECURITY:
                return context.getResources().getString(R.string.investment_item_builder_string_3);
            case SAVINGS:
                return context.getResources().getString(R.string.investment_item_builder_string_5);
            case SUPER_SAVINGS:
                return context.getResources().getString(R.string.investment_item_builder_string_7);
            case ACTIONS:
                return context.getResources().getString(R.string.investment_item_builder_string_6);
            case TREASURE:
                return context.getResources().getString(R.string.investment_item_builder_string_8);
            // Any unlisted type gets an empty title; a null profile makes the switch throw
            // NullPointerException.
            default:
                return "";
        }
    }

    public static int colorFor(InvestmentItem.InvestmentType profile) {
        switch (profile) {
            case FUND:
                return R.color.investment_item_builder_color_2;
            case REAL_STATE:
                return R.color.investment_item_builder_color_4;
            case FIXED_INCOME:
                return R.color.investment_item_builder_color;
            case SOCIAL_SECURITY:
                return R.color.investment_item_builder_color_3;
            case SAVINGS:
                return R.color.investment_item_builder_color_5;
            case SUPER_SAVINGS:
                return R.color.investment_item_builder_color_7;
            case ACTIONS:
                return R.color.investment_item_builder_color_6;
            case TREASURE:
                return R.color.investment_item_builder_color_8;
            default:
                // Unlisted types share one fallback color, the same one iconFor uses.
                return R.color.payment_alert_central_activity_secondary_color;
        }
    }

    public static int iconFor(InvestmentItem.InvestmentType profile) {
        // Returns color resources, one per listed type, separate from the set colorFor returns.
        switch (profile) {
            case FUND:
                return R.color.investment_item_builder_color_10;
            case REAL_STATE:
                return R.color.investment_item_builder_color_12;
            case FIXED_INCOME:
                return R.color.investment_item_builder_color_9;
            case SOCIAL_SECURITY:
                return R.color.investment_item_builder_color_11;
            case SAVINGS:
                return R.color.investment_item_builder_color_13;
            case SUPER_SAVINGS:
                return R.color.investment_item_builder_color_15;
            case ACTIONS:
                return R.color.investment_item_builder_color_14;
            case TREASURE:
                return R.color.investment_item_builder_color_16;
            default:
                return R.color.payment_alert_central_activity_secondary_color;
        }
    }

    public static double socialSecurityValue(List<InvestmentItem> items) {
        // Returns the value of the first SOCIAL_SECURITY item; a null list or no match gives 0.
        if (items != null) {
            for (InvestmentItem item : items) {
                 if (item.getType() == InvestmentItem.InvestmentType.SOCIAL_SECURITY) {
                     return item.getValue();
                 }
            }
        }
        return 0;
    }

    private static float percentage(double total, double value) {
        // Gives a share on a 0 to 100 scale when value lies within total, so 50 of 200 gives
        // 25.0f; a total of zero or less returns 0 instead of dividing.
        return total > 0 ? (float) (value * 100 / total) : 0f;
    }

}
