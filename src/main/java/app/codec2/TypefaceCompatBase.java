/*
 * Chooses and builds Typeface objects from font descriptions. findBestMatch scores candidate fonts
 * against the bold and italic bits of a style. Subclasses supply the loading from families and
 * font info. createFromResourcesFontFile loads a resource font by copying it through
 * TypefaceCompatUtil into a temporary cache file and building the typeface from that file.
 */
package app.codec2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceCompatBase {
   public TypefaceCompatBase() {
      new ConcurrentHashMap();
   }

   /**
    * Bit 1 of style targets weight 700 instead of 400, and bit 2 asks for italic. Each font scores
    * 1 for an italic mismatch plus twice its weight distance, the lowest score wins, and ties keep
    * the earlier font. For style 3, an italic 600 scores 200 and a non-italic 700 scores 1, so the
    * latter wins. An empty array returns null.
    */
   public static FontInfo findBestMatch(FontInfo[] fonts, int style) {
      int targetWeight;
      if ((style & 1) == 0) {
         targetWeight = 400;
      } else {
         targetWeight = 700;
      }

      boolean targetItalic;
      if ((style & 2) != 0) {
         targetItalic = true;
      } else {
         targetItalic = false;
      }

      FontInfo best = null;
      int bestScore = Integer.MAX_VALUE;

      for (FontInfo font : fonts) {
         int score;
         if (font.isItalic() == targetItalic) {
            score = 0;
         } else {
            score = 1;
         }

         score += Math.abs(font.getWeight() - targetWeight) * 2;
         if (best == null || bestScore > score) {
            best = font;
            bestScore = score;
         }
      }

      return best;
   }

   public abstract Typeface createFromFontFamilies(Context context, FontFamilyFilesResourceEntry family, Resources resources, int style);

   public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

   public Typeface createFromFontInfoWithFallback(Context context, List fontInfos, int style) {
      // The base implementation never builds a typeface; any call that reaches it throws.
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
      File tempFile = TypefaceCompatUtil.createTempFontFile(context);
      // A null file means there was no cache directory or no free name was found.
      if (tempFile == null) {
         return null;
      } else {
         try {
            boolean copied = TypefaceCompatUtil.copyResourceToFile(tempFile, resources, id);
            if (copied) {
               return Typeface.createFromFile(tempFile.getPath());
            }
         } catch (RuntimeException e) {
            // A failed copy also ends in null, through the return after the try block.
            return null;
         } finally {
            // The temporary file is deleted on every path, including success, after createFromFile
            // has returned.
            tempFile.delete();
         }

         return null;
      }
   }
}
