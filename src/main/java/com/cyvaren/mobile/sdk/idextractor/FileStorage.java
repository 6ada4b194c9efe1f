/*
 * Writes text, PNG bitmaps and file copies into a folder under the external storage root,
 * optionally inside a subfolder that can be switched between writes. All writes go through
 * createUniqueFile. It creates the folder if needed, then builds names from a
 * timestamp-and-counter prefix until createNewFile succeeds, so a write does not replace a file
 * that already held the chosen name. Checked IOExceptions are rethrown wrapped in
 * RuntimeException. subDirectory is mutable state read by every later write, so set it before
 * writing.
 */
package com.cyvaren.mobile.sdk.idextractor;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import o.FilePathUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.lang3.StringUtils;

class FileStorage {
   /**
    * Encoding used by writeString to turn text into bytes.
    */
   private static final Charset UTF_8 = Charset.forName("UTF-8");
   private final File baseDirectory;
   /**
    * Null or empty means files go straight into baseDirectory. createUniqueFile tests this with
    * StringUtils.isEmpty.
    */
   private String subDirectory = null;

   private FileStorage(File baseDirectory) {
      this.baseDirectory = baseDirectory;
   }

   FileStorage(String label) {
      this(new File(Environment.getExternalStorageDirectory(), "" + label));
   }

   /**
    * Takes effect for every following write until changed. Passing null or empty returns writes to
    * the base folder.
    */
   public void setSubDirectory(String subDirectory) {
      this.subDirectory = subDirectory;
   }

   void writeText(String message, String fileNameDesignator) {
      this.writeString(message, fileNameDesignator, "txt");
   }

   void writeString(String message, String fileNameDesignator, String extension) {
      this.writeBytes(message.getBytes(UTF_8), fileNameDesignator, extension);
   }

   /**
    * The whole PNG is buffered in memory before any file is created. Android ignores the quality
    * value for lossless PNG.
    */
   void saveBitmap(Bitmap bitmap, String fileNameDesignator) {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
      this.writeBytes(output.toByteArray(), fileNameDesignator, "png");
   }

   void copyFile(File src, String fileNameDesignator) {
      // The destination is reserved, and so created empty, before copying. The copy then fills
      // that reserved file and keeps the source's extension.
      File destinationFile = this.createUniqueFile(fileNameDesignator, FilePathUtils.getExtension(src.getName()));

      try {
         FileUtils.copyFile(src, destinationFile);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   private void writeBytes(byte[] bytes, String fileNameDesignator, String extension) {
      File file = this.createUniqueFile(fileNameDesignator, extension);

      try {
         FileUtils.writeByteArrayToFile(file, bytes);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns a newly created empty file that the caller then overwrites with content.
    */
   private File createUniqueFile(String fileNameDesignator, String extension) {
      File destinationFolder = this.baseDirectory;
      if (!StringUtils.isEmpty(this.subDirectory)) {
         destinationFolder = new File(this.baseDirectory, this.subDirectory);
      }

      // mkdirs is only attempted when the folder is absent. A false result there means it could
      // not be created.
      if (!destinationFolder.exists() && !destinationFolder.mkdirs()) {
         throw new RuntimeException(new IOException("Unable to create" + "directory: " + destinationFolder));
      } else {
         File output;
         boolean isFileAvailable;
         // createNewFile returns false when the name already exists, for example if another write
         // took it after the prefix scan. The loop then picks a new prefix.
         do {
            String prefix = generatePrefix(destinationFolder);
            output = new File(destinationFolder, String.format("", prefix, fileNameDesignator, extension));

            try {
               isFileAvailable = output.createNewFile();
            } catch (IOException e) {
               throw new RuntimeException(e);
            }
         } while(!isFileAvailable);

         return output;
      }
   }

   /**
    * Formats the current time once. It then tries counters 1, 2, 3… with that time through the
    * format pattern and returns the first result that no existing name in the directory starts
    * with.
    */
   private static String generatePrefix(File directory) {
      SimpleDateFormat sdf = new SimpleDateFormat("", Locale.US);
      String dateTime = sdf.format(new Date());

      for(int count = 1; true; ++count) {
         String prefix = String.format(Locale.US, "", dateTime, count);
         // Safe to list here because createUniqueFile has already ensured the directory exists.
         if (listMatchingFiles(directory, prefix).length == 0) {
            return prefix;
         }
      }
   }

   private static File[] listMatchingFiles(File directory, String prefix) {
      // Matches on the start of each file name only.
      FileFilter filter = new PrefixFileFilter(prefix);
      return directory.listFiles(filter);
   }
}
