/*
 * Maps card names to card background drawables and to a color resource, using string arrays from
 * the app's resources. The constructor stores the Context and fills a map from each CardBackground
 * value to its list of names right away, so the map is complete before any lookup. findKey
 * searches that map and falls back to the generic background. resourceIdFor reads its own array
 * through the stored Context on every call instead of using the map.
 */
package ui;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.CardBackground;

/**
 * Responsible for the card names mapping.
 */
public class CardNameMapper {

    /**
     * One name list per background, filled once by loadNames and never changed afterwards.
     */
    private Map<CardBackground, List<String>> names = new HashMap<>();
    /**
     * Kept after construction because resourceIdFor reads resources through it on each call.
     */
    private Context context;

    public CardNameMapper(Context context) {
        this.context = context;
        // Must run after context is assigned, since loadNames reads every array through it.
        loadNames();
    }

    /**
     * Finds the right card based on the defined name.
     *
     * @param name the card name
     * @return the drawable id of the matching card type
     */
    public int findKey(String name) {
        // The generic background is the result when no list contains the name.
        int key = CardBackground.GENERIC.backgroundRes();

        // There is no break, so a name found in several lists takes the background of the last
        // entry visited. HashMap iteration order is unspecified, so for such names the chosen
        // background is not predictable.
        for (Map.Entry<CardBackground, List<String>> entry : names.entrySet()) {
            if (entry.getValue().contains(name)) {
                key = entry.getKey().backgroundRes();
            }
        }

        return key;
    }

    /**
     * Finds the right id related to the card name.
     *
     * @param name the card name
     * @return the id related to the card
     */
    public int resourceIdFor(String name) {
        // This default is returned unless the name appears in the array read below.
        int findResourceId = R.color.card_name_mapper_find_resource_id;
        List<String> resources = Arrays.asList(context.getResources()
                .getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_default_background));

        // The loop goes on after a match, but any match sets the same id, so the result depends
        // only on whether the name is present.
        for (String resource : resources) {
            if (resource.equals(name)) {
                findResourceId = R.color.card_transaction_with_dollar_view_is_pending;
            }
        }

        return findResourceId;
    }

    /**
     * Maps the name to the right card based on its corresponding string array.
     */
    private void loadNames() {
        // Arrays are read only here during construction, so later resource changes are not seen by
        // findKey.
        List<String> silverNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_silver_names));
        List<String> champagneNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_light_text_default));
        List<String> blackNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_dark_text_pressed));
        List<String> capuccinoNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_dark_text_focused));
        List<String> goldNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_default_background));
        List<String> blueNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_dark_text_disabled));
        List<String> lightBlueNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_action_bar_splitter));
        List<String> marineBlueNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_text_light));
        List<String> genericNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_light_text_focused));
        List<String> yellowNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_yellow_names));
        List<String> orangeNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_orange_names));
        List<String> pinkNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_pink_names));
        List<String> purpleNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_purple_names));
        List<String> lightGreenNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_text_dark));
        List<String> darkGreenNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_light_text_pressed));
        List<String> redNames = Arrays.asList(context.getResources().getStringArray(R.array.card_name_mapper_red_names));
        List<String> darkRedNames = Arrays.asList(context.getResources().getStringArray(com.google.ads.conversiontracking.R.color.common_signin_btn_light_text_disabled));

        // Each CardBackground key is distinct, so every put adds a new entry, giving 17 in all,
        // and none is overwritten.
        names.put(CardBackground.SILVER, silverNames);
        names.put(CardBackground.CHAMPAGNE, champagneNames);
        names.put(CardBackground.BLACK, blackNames);
        names.put(CardBackground.CAPUCCINO, capuccinoNames);
        names.put(CardBackground.GOLD, goldNames);
        names.put(CardBackground.BLUE, blueNames);
        names.put(CardBackground.LIGHT_BLUE, lightBlueNames);
        names.put(CardBackground.MARINE_BLUE, marineBlueNames);
        names.put(CardBackground.GENERIC, genericNames);
        names.put(CardBackground.YELLOW, yellowNames);
        names.put(CardBackground.ORANGE, orangeNames);
        names.put(CardBackground.PINK, pinkNames);
        names.put(CardBackground.PURPLE, purpleNames);
        names.put(CardBackground.LIGHT_GREEN, lightGreenNames);
        names.put(CardBackground.DARK_GREEN, darkGreenNames);
        names.put(CardBackground.RED, redNames);
        names.put(CardBackground.DARK_RED, darkRedNames);
    }
}
