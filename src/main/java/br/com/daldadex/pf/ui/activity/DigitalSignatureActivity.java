/*
 * Shows a message and an optional list of strings for a signature step, with a back-navigation
 * toolbar and accessibility focus on the title; refresh re-runs the whole setup.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.widget.TextViewCompat;

public class DigitalSignatureActivity extends BaseLoggedActivity {

    String toolBarTitle;
    String messageText;
    String[] items;

    TypefacedTextView titleView;
    ListView listView;


    void refresh() {
        setupViews();
    }


    /**
     * Precondition: toolbar, titleView, listView and messageText are non-null when this runs.
     */
    private void setupViews() {
        toolbar.setNavigationContentDescription(getString(R.string.go_back_button));
        toolbar.setNavigationIcon(getResourceFromAttr(R.attr.ic_back));

        // Asks for focus on the title again after 500 ms, on top of the immediate request at the
        // end, so the title is announced after the rest of the setup has settled.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);

        // An empty message leaves the title view's current text in place.
        if (!messageText.isEmpty()) {
            titleView.setText(messageText);
        }

        // With no items, the list keeps whatever adapter it already had.
        if (items != null) {
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Lets ArrayAdapter inflate or reuse the row, then forces black text and the
                    // body text style on each row it returns.
                    View view = super.getView(position, convertView, parent);
                    TextView textView = (TextView) view.findViewById(android.R.id.text1);
                    textView.setTextColor(Color.BLACK);

                    TextViewCompat.setTextAppearance(textView, R.style.TextViewBodyStyle);

                    return view;
                }
            });
        }

        titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }


    @Override
    public String gaScreenName() {
        // Returns no screen name for analytics.
        return null;
    }


    @Override
    protected List<String> getOpKeys() {
        // A fresh empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public String getToolBarTitle() {
        return toolBarTitle;
    }
}
