/*
 * Click handler that opens the digital signature screen from the security guideline fragment's
 * host activity, passing the title and message strings, and starts it for a result under request
 * code 1851.
 */
package o;

import android.view.View;

class GuidelineSecurityDigitalSignatureListener implements android.view.View.OnClickListener{

    final GuidelineSecurityFragment activity;

    GuidelineSecurityDigitalSignatureListener(GuidelineSecurityFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        br.com.daldadex.pf.ui.activity.DigitalSignatureActivity_.intent( activity.getActivity() )
                .title( activity.getString( R.string.mural_digitalSignatureMessageTitle ) )
                .message( activity.getString( R.string.mural_digitalSignatureMessage ) )
                .startForResult( 1851 );
    }

}
