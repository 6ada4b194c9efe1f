package br.com.daldadex.ittimeline.ui.components;

/**
 * Told by SearchComponent what the user does in the search field: the text typed (when not empty)
 * and a tap on the clear button.
 */
public interface SearchComponentListener {
    void afterTextChanged(String text);

    void onRemoveClickListener();
}
