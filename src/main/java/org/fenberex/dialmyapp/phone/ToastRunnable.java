package org.fenberex.dialmyapp.phone;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final PhoneUtils phoneUtils;
    final String message;

    ToastRunnable(PhoneUtils phoneUtils, String message) {
        this.phoneUtils = phoneUtils;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(phoneUtils.application, message, Toast.LENGTH_LONG).show();
    }
}
