/*
 * A statement row that, when bound, opens an offer through OfferNavigator using the offer context,
 * application user and offer view that the generated subclass supplies. Static counters shared by
 * all instances are stepped modulo 128 on each bind, bindRelease and decode call. decode rebuilds
 * a string argument from the static encodedChars and decodeKey.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import br.com.daldadex.android.oferta.OfferView;
import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.Release;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import o.OfferContext;
import o.OfferNavigator;
import app.BindableViewHolder;

public class StatementOfferTopItemView extends StatementItemView implements BindableViewHolder.Bindable<Release> {
    // Flow state advanced on every call and read by decode()
    private static int flowIndex = 1;
    private static int flowCounter;
    private static char[] encodedChars = {'\ud318', '\u9dfc', '\u4efb', '\u3fe4', '\ue8f8', '\u59d4', '\u0ac4',
            '\ufbc6', '\ua4da', '\u15cc', '\uc6a8'};
    private static long decodeKey = 2425017696725847801L;
    /**
     * Assigned by the generated subclass in onViewChanged, so it is null until the layout is
     * inflated.
     */
    protected OfferView offerView;
	OfferContext offerContext;
    /**
     * Set by the generated subclass during construction; bindRelease reads the user from it.
     */
    protected CustomApplication application;

    public StatementOfferTopItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(Release item) {
        int entry = flowCounter + 19;
        flowIndex = entry % 128;
        bindRelease((Release) item);
        int exit = flowIndex + 95;
        flowCounter = exit % 128;
        // Fails when the flow state ends up odd
        if (exit % 2 != 0) {
            throw new NullPointerException();
        }
    }


    /**
     * Precondition: the view's context must be a BaseLoggedActivity, or the cast throws
     * ClassCastException, and application must already be set. The string argument is produced by
     * decode and interned before being passed on.
     */
    public void bindRelease(Release release) {
        int entry = flowIndex + 83;
        flowCounter = entry % 128;
        OfferNavigator.open((BaseLoggedActivity)getContext(), offerContext, application.getUser(),
                decode((char) (KeyEvent.keyCodeFromString("") + 54109), View.resolveSizeAndState(0, 0, 0) + 11,
                        Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern(),
                offerView, "", null);
        int exit = flowCounter + 61;
        flowIndex = exit % 128;
    }

    // Decodes length characters of encodedChars starting at offset
    private static String decode(char key, int length, int offset) {
        int entry = flowIndex + 97;
        flowCounter = entry % 128;
        char[] chars = new char[length];
        int index = 0;
        // Each pass picks one of two formulas by the parity of the shared counter, so the output
        // depends on how many calls ran before it.
        while (index < length) {
            int step = flowCounter + 65;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) ((encodedChars[offset * index] - (index - decodeKey)) / key);
                index += 68;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }
}
