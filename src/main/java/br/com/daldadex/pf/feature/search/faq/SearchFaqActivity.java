package br.com.daldadex.pf.feature.search.faq;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.List;

import support.ArgumentsBuilder;
import o.CharGrid;
import support.FaqArguments;
import support.FaqRouting;
import support.FragmentLauncher;
import br.com.daldadex.pf.R;

/**
 * searchFaq show the search faq
 */
public class SearchFaqActivity extends BaseActivity {


    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static char[] decodeAlphabet = new char[0];
    private static char decodeKey = '\u0003';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search_faq);
        this.setupToolbar();
        Intent intent = this.getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (FaqRouting.isEnabled()) {
                FragmentLauncher.showFragment(this.getSupportFragmentManager(), FaqArguments.Builder.create(intent.getExtras()), R.id.info_container, false);
                branchCounter = (branchSeed + 117) % 128;
            } else {
                FragmentLauncher.showDefault(this.getSupportFragmentManager(), new ArgumentsBuilder.Builder().withExtras(intent.getExtras()).build(), R.id.info_container, false);
            }
        }

        int step = branchCounter + 25;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            // Deliberate trap: throws ArithmeticException on even counter values
            int trap = 49 / 0;
        }
    }

    private void setupToolbar() {
        int step = branchCounter + 9;
        branchSeed = step % 128;
        ActionBar actionBar;
        if (step % 2 == 0) {
            this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            this.toolbar.setContentInsetsAbsolute(0, 0);
            this.setSupportActionBar(this.toolbar);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                branchCounter = (branchSeed + 47) % 128;
                return;
            }
        } else {
            this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            this.toolbar.setContentInsetsAbsolute(0, 0);
            this.setSupportActionBar(this.toolbar);
            actionBar = this.getSupportActionBar();
            if (actionBar == null) {
                branchCounter = (branchSeed + 47) % 128;
                return;
            }
        }

        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.search_faq_activity_drawable);
        actionBar.setHomeActionContentDescription(this.getString(R.string.search_faq_activity_string));
        branchCounter = (branchSeed + 47) % 128;
    }

    // Decodes the input pairwise through the lookup table keyed by decodeKey.
    private static String decodeString(int length, byte offset, char[] input) {
        int step = branchCounter + 3;
        branchSeed = step % 128;
        char[] alphabet = decodeAlphabet;
        char key = decodeKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int oddStep = branchCounter + 55;
            branchSeed = oddStep % 128;
            length--;
            output[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        branchCounter = (branchSeed + 23) % 128;
                        int shiftedFirstRow = CharGrid.shift(firstRow, key);
                        int shiftedSecondRow = CharGrid.shift(secondRow, key);
                        int firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key);
                        output[index] = alphabet[firstCell];
                        output[next] = alphabet[secondCell];
                    } else if (firstRow == secondRow) {
                        branchCounter = (branchSeed + 29) % 128;
                        int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                        int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                        int firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key);
                        output[index] = alphabet[firstCell];
                        output[next] = alphabet[secondCell];
                    } else {
                        int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                        output[index] = alphabet[firstCell];
                        output[next] = alphabet[secondCell];
                    }
                }
            }
        }

        return new String(output);
    }

    @Override
    public String gaScreenName() {
        int step = branchSeed + 7;
        branchCounter = step % 128;
        return (step % 2 == 0
                ? decodeString(TextUtils.indexOf("", "", 0) + 7, (byte) (29 - View.resolveSizeAndState(0, 0, 0)), new char[]{})
                : decodeString(46 - TextUtils.indexOf("", "", 0), (byte) (64 >> View.resolveSizeAndState(1, 1, 0)), new char[]{})).intern();
    }

    @Override
    public List<String> getOpKeys() {
        branchCounter = (branchSeed + 75) % 128;
        int step = branchSeed + 15;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            // Deliberate trap: dereferences null on odd counter values
            ((SearchFaqActivity) null).superHashCode();
            return null;
        }

        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
