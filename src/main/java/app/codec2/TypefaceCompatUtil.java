/*
 * Helpers that move font data through files. They copy a raw resource or any stream into a file,
 * reserve a uniquely named empty file in the cache directory, and memory-map a font reached
 * through a content URI. Most failures come back as false or null, but an error raised while
 * opening the raw resource propagates to the caller.
 */
package app.codec2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class TypefaceCompatUtil {
   /**
    * The resource stream is closed whatever the outcome, errors from closing it are ignored, and
    * the result is whatever copyStreamToFile returns.
    */
   public static boolean copyResourceToFile(File file, Resources resources, int id) {
      InputStream stream = null;

      boolean copied;
      try {
         stream = resources.openRawResource(id);
         copied = copyStreamToFile(file, stream);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      return copied;
   }

   public static boolean copyStreamToFile(File file, InputStream stream) {
      // Disk writes are allowed on this thread for the copy, and the previous StrictMode policy is
      // restored in the finally block even when the copy fails.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;

      try {
         // Opening with append set to false truncates any existing content of the file.
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];

         while (true) {
            // read returns -1 at end of stream, and each chunk of up to 1024 bytes is written
            // using the count actually read.
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         return true;
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         // Any IOException while opening, reading or writing is logged and reported as false.
         return false;
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
            }
         }

         StrictMode.setThreadPolicy(policy);
      }
   }

   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         // Names take the form ".font" plus pid, "-", tid, "-" and a counter; for example, pid
         // 1234 on thread 5678 tries ".font1234-5678-0" first.
         StringBuilder prefixBuilder = new StringBuilder(".font");
         prefixBuilder.append(Process.myPid());
         prefixBuilder.append("-");
         prefixBuilder.append(Process.myTid());
         prefixBuilder.append("-");
         String prefix = prefixBuilder.toString();

         // createNewFile creates the file only if it does not exist yet, so up to 100 suffixes are
         // tried; an IOException moves on to the next suffix, and null is returned if all of them
         // fail.
         for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);

            try {
               if (file.createNewFile()) {
                  return file;
               }
            } catch (IOException e) {
            }
         }

         return null;
      }
   }

   public static MappedByteBuffer mmapFontFile(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();

      // The descriptor and the stream are both closed by try-with-resources, and the returned
      // mapping stays valid after its channel is closed.
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // The whole file is mapped read-only from offset 0, and any IOException from opening,
            // sizing or mapping yields null.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }
}
