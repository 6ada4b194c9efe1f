/*
 * Sets the activity's cancel flag to match the checked state of the compound button, then calls
 * access$8200 with 0 when checked or 8 when unchecked.
 */
package o;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ITokenInstalledOtherDeviceActivity_ outer;

    CheckedChangeListener(ITokenInstalledOtherDeviceActivity_ activity) {
        this.outer = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.outer.cancel = true;
            ITokenInstalledOtherDeviceActivity_.access$8200(this.outer, 0);
            return;
        }
        this.outer.cancel = false;
        ITokenInstalledOtherDeviceActivity_.access$8200(this.outer, 8);
    }
}
