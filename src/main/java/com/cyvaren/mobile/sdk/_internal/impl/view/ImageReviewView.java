/*
 * Adapts ImgReviewEditCntrl to CapturedImageView: it shows the image carried by each capture
 * event, clears it on request and returns itself as the view.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.view.View;

import com.cyvaren.kmc.kui.uicontrols.ImageCapturedEvent;
import com.cyvaren.kmc.kui.uicontrols.ImgReviewEditCntrl;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;

import javax.inject.Inject;

public class ImageReviewView extends ImgReviewEditCntrl implements CapturedImageView {
   @Inject
   public ImageReviewView(Context context) {
      super(context);
   }

   @Override
   public void displayImageCapturedEvent(ImageCapturedEvent event) {
      // A null event or null image is skipped, and any exception from setImage is printed instead
      // of reaching the caller.
      if ((event != null) && (event.getImage() != null)) {
         try {
            setImage(event.getImage());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public void clear() {
      clearImage();
   }

   @Override
   public View getView() {
      return this;
   }
}
