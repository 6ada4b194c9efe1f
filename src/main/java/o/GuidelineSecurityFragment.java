package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The security guideline's question, answered yes or no. The answer goes back to the screen that
 * opened this one as the fragment result {@link #REQUEST_KEY}: whether it was confirmed
 * ({@link #RESULT_CONFIRMED}) and which option was picked ({@link #RESULT_OPTION}: {@link #OPTION_YES}
 * or {@link #OPTION_NO}); then this screen closes.
 */
public class GuidelineSecurityFragment extends Fragment {
    public static final String REQUEST_KEY = "guidelineSecurity";
    public static final String RESULT_CONFIRMED = "confirmed";
    public static final String RESULT_OPTION = "selectedOption";
    public static final int OPTION_YES = 1;
    public static final int OPTION_NO = 2;

    boolean confirmed;
    int selectedOption;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);

        Button yesButton = new Button(content.getContext());
        yesButton.setText(R.string.guideline_security_yes);
        yesButton.setOnClickListener(new GuidelineSecurityYesListener(this));
        content.addView(yesButton);

        Button noButton = new Button(content.getContext());
        noButton.setText(R.string.guideline_security_no);
        noButton.setOnClickListener(new GuidelineSecurityNoListener(this));
        content.addView(noButton);
        return content;
    }

    /** Hands the answer to the screen that opened this one and closes. */
    private void sendAnswer() {
        Bundle result = new Bundle();
        result.putBoolean(RESULT_CONFIRMED, confirmed);
        result.putInt(RESULT_OPTION, selectedOption);
        FragmentManager manager = getParentFragmentManager();
        manager.setFragmentResult(REQUEST_KEY, result);
        manager.popBackStack();
    }

    static void access$12800(GuidelineSecurityFragment activity) {
        activity.sendAnswer();
    }
}
