package br.com.daldadex.sdk.android.leitorboleto.ui.activity;

import android.content.Intent;

import com.google.zxing.client.android.BaseViewfinderView;
import com.google.zxing.client.android.ViewfinderViewQrCode;

import java.util.Collections;

import com.google.zxing.BarcodeFormat;
import internal.Decoder;
import internal.IntentBuilder;
import internal.QrCodeDecoder;

public abstract class BaseQrCodeReaderActivity extends BaseReaderActivity {

  /**
   * Create a decoder that reads a QR code.
   * @return a qrcode decoder.
   */
  @Override
  protected Decoder createDecoder() {
    return new QrCodeDecoder(this, scannerSettings.getDecodeOptions());
  }

  /**
   * Find view finder by an id.
   * @param  baseViewfinderView  a viewfinder view.
   * @param  id                  an element id.
   * @return                     the viewfinder view if found or null.
   */
  @Override
  protected BaseViewfinderView findViewfinder(BaseViewfinderView baseViewfinderView, int id) {
    return (ViewfinderViewQrCode) findViewById(id);
  }

  /**
   * Build a qrcode result intent.
   * @return a qrcode result intent.
   */
  @Override
  protected Intent buildResultIntent() {
    return (new IntentBuilder(this))
        .setFormats(Collections.singleton(BarcodeFormat.QR_CODE.name()))
        .createIntent(this);
  }
}
