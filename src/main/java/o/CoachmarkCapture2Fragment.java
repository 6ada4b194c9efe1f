/*
 * Dialog fragment that shows a generic password error screen with a title, an image and one
 * button. onCreateDialog builds the dialog from the options and decoration of the shared
 * CoachmarkCapture2Fragment_$FragmentBuilder_ instance. onCreateView inflates the layout, looks up
 * the three views, wires the button and applies themed colors and the image. Tapping the button
 * dismisses the dialog and dispatches result 2.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import support.BaseDialogFragment;

public class CoachmarkCapture2Fragment extends BaseDialogFragment {

    private Button button;
    private TextView title;
    private ImageView image;

    public static CoachmarkCapture2Fragment newInstance() {
        CoachmarkCapture2Fragment fragment = new CoachmarkCapture2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogDecorator builder = CoachmarkCapture2Fragment_$FragmentBuilder_.getInstance();
        return builder.decorate(super.createDialog(builder.dialogOptions()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.itausdkcore_fragment_password_generic_error, container, false);

        // findViews must run first, because setupClicks and applyColors read the button, title and
        // image fields, which stay null until it has run.
        findViews(view);
        setupClicks();
        applyColors();

        return view;
    }

    private void applyColors() {
        // The helpers return color resource ids rather than color values, so
        // ContextCompat.getColor resolves them against this fragment's context.
        button.setTextColor(ContextCompat.getColor(getContext(), CoachmarkCapture3Fragment_$FragmentBuilder_.secondaryTextColor()));
        title.setTextColor(ContextCompat.getColor(getContext(), CoachmarkCapture3Fragment_$FragmentBuilder_.defaultDialogTitleColor()));
        image.setImageResource(CoachmarkCapture3Fragment_$FragmentBuilder_.atmDrawable());
    }


    private void findViews(View view) {
        button = (Button) view.findViewById(R.id.itausdkcore_password_generic_error_button);
        title = (TextView) view.findViewById(R.id.itausdkcore_password_generic_error_title);
        image = (ImageView) view.findViewById(R.id.itausdkcore_password_generic_error_image);
    }

    private void setupClicks() {
        ViewListeners.setOnClickListener(button, CoachmarkCapture1Fragment_$FragmentBuilder_.create(this));
    }


}
