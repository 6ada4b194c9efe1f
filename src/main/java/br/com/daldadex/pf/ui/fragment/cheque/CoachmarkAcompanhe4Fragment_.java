package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.builder.FragmentBuilder;
import support.ViewChangeNotifier;

/**
 * The generated form of the fourth page of the cheque follow-up coachmark (as CoachmarkAcompanhe1-3Fragment_
 * are): it registers for view changes, runs afterViews once the view exists, and is built through builder().
 * The page declares no layout of its own, so its view is the one the fragment creates.
 */
public final class CoachmarkAcompanhe4Fragment_ extends CoachmarkAcompanhe4Fragment
        implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return this.contentView_ == null ? null : (T) this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        afterViews();
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CoachmarkAcompanhe4Fragment> {
        @Override
        public CoachmarkAcompanhe4Fragment build() {
            CoachmarkAcompanhe4Fragment_ fragment_ = new CoachmarkAcompanhe4Fragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
