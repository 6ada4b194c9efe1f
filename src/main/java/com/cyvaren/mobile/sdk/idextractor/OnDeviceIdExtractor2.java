/*
 * Extends IdRegionExtractor so that each non-null image is saved through a FileStorage before
 * field extraction is delegated to the superclass. The same FileStorage instance is kept in a
 * field and handed to the ExtractionEngine given to super, so the two share its subfolder setting.
 * extractImageFields picks the subfolder from the image's path, then saveImage either copies the
 * stored file or encodes the in-memory bitmap. Static counters, shared by all instances, are
 * updated on each call and select branches. The char fields are the keys CharCipher uses when
 * decoding the saved image's name.
 */
package com.cyvaren.mobile.sdk.idextractor;

import android.content.Context;
import android.graphics.ImageFormat;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.extraction.id.DataSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.IdRegionExtractor;
import com.cyvaren.mobile.sdk.config.AppConfig;
import com.cyvaren.mobile.sdk.config.StorageConfig;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.io.File;
import java.util.List;

import lib.CharCipher;
import javax.inject.Inject;
import bolts.Task;

public class OnDeviceIdExtractor2 extends IdRegionExtractor {
   // Counters that drive the branch selection below; the chars are the string cipher keys
   private static int controlCounter = 1;
   private static char keySecond = 5230;
   private static char keyFourth = 12404;
   private static int controlState = 0;
   private static char keyThird = 16830;
   private static char keyFirst = 46437;
   private final FileStorage fileStorage;

   @Inject
   OnDeviceIdExtractor2(Context context, AppConfig appConfig, StorageConfig storageConfig, ExtractionConfig idModel, DataSource dataSource) {
      // Builds its own FileStorage and ExtractionHelper instead of receiving them.
      this(context, appConfig, idModel, dataSource, new FileStorage(""), new ExtractionHelper());
   }

   private OnDeviceIdExtractor2(Context context, AppConfig appConfig, ExtractionConfig idModel, DataSource dataSource, FileStorage fileStorage, ExtractionHelper helper) {
      // Passing fileStorage here as well as storing it means the engine and this class write
      // through one object.
      super(appConfig, new ExtractionEngine(context, appConfig, idModel, fileStorage, helper), dataSource);
      this.fileStorage = fileStorage;
   }

   @Override
   public Task<List<DataField>> extractImageFields(String transactionId, String regionId, Image image) {
      controlState = (controlCounter + 107) % 128;
      if ((controlCounter + 107) % 2 == 0) {
         // A null image skips saving entirely, since the code below dereferences it.
         if (image == null) {
            return super.extractImageFields(transactionId, regionId, image);
         }
      } else {
         // Throws ArithmeticException on this branch
         int trap = 30 / 0;
         if (image == null) {
            return super.extractImageFields(transactionId, regionId, image);
         }
      }

      File imageFolder = new File(image.getImageFilePath());
      if (imageFolder.exists()) {
         // The subfolder takes the last path segment, so a path ending in scan.jpg yields a
         // subfolder named scan.jpg.
         this.fileStorage.setSubDirectory(imageFolder.getName());
         controlCounter = (controlState + 119) % 128;
         int parity = (controlState + 119) % 2;
      } else {
         // Cleared so a subfolder chosen for an earlier image is not reused.
         this.fileStorage.setSubDirectory((String)null);
      }

      // Saving runs before delegation. A RuntimeException from FileStorage therefore propagates
      // and extraction is never started.
      this.saveImage(image, decodeString(new char[]{}, 4 - ImageFormat.getBitsPerPixel(0)).intern());
      return super.extractImageFields(transactionId, regionId, image);
   }

   private void saveImage(Image image, String imageName) {
      controlCounter = (controlState + 21) % 128;
      Image.ImageFileRep imageFileRep = image.getImageFileRep();
      if ((controlState + 21) % 2 == 0) {
         // Throws NullPointerException on this branch
         int trap = ((Object[]) null).length;
      }

      // Stored files are copied byte for byte with their own extension. Any other representation
      // is encoded from getImageBitmap as PNG.
      if (imageFileRep == Image.ImageFileRep.FILE_STORED) {
         File imageFile = new File(image.getImageFilePath());
         this.fileStorage.copyFile(imageFile, imageName);
      } else {
         this.fileStorage.saveBitmap(image.getImageBitmap(), imageName);
      }

      controlState = (controlCounter + 19) % 128;
      if ((controlCounter + 19) % 2 != 0) {
         ((OnDeviceIdExtractor2) null).superHashCode();
      }
   }

   // Decodes a string stored as enciphered char pairs
   private static String decodeString(char[] encoded, int length) {
      // Reads encoded two chars at a time and runs each pair through CharCipher with the four
      // static keys. The result is then cut to length. encoded.length must be even, and length
      // must not exceed it. An input of four chars takes two cipher calls.
      char[] decoded = new char[encoded.length];
      char[] pair = new char[2];
      int index = 0;

      while(index < encoded.length) {
         pair[0] = encoded[index];
         pair[1] = encoded[index + 1];
         CharCipher.decode(pair, keyFirst, keySecond, keyThird, keyFourth);
         decoded[index] = pair[0];
         decoded[index + 1] = pair[1];
         index += 2;
         controlState = (controlCounter + 21) % 128;
         int parity = (controlCounter + 21) % 2;
      }

      String string = new String(decoded, 0, length);
      controlCounter = (controlState + 31) % 128;
      int parity = (controlState + 31) % 2;
      return string;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
