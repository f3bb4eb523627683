/*
 * Turns a ReaderData settings snapshot into a new ViewState. It rebuilds the layout and text style
 * and carries over the existing state's properties, font declarations, Google font list and assets
 * base href unchanged. applySettings maps each setting onto one style value, and most null
 * settings stay null so that property is left unset. fontFamilyList expands a chosen family into
 * itself plus its declared dependencies by walking the state's fontFamilyDeclarations recursively.
 */
package app.codec2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


import app.reader.css.ColorValue;
import app.reader.css.ColumnCount;
import app.reader.css.Dimension;
import app.reader.css.FontFamilyDeclaration;
import app.reader.css.Hyphens;
import app.reader.css.LayoutSettings;
import app.reader.css.Ligatures;
import app.reader.css.LineHeight;
import app.reader.css.PixelUnit;
import app.reader.css.RsProperties;
import app.reader.css.Spacing;
import app.reader.css.TextAlignment;
import app.reader.css.TextStyle;
import app.reader.css.Theme;
import app.reader.css.ViewMode;
import app.reader.css.ViewState;
import app.reader.css.WritingMode;
import app.reader.preferences.ReaderData;
import app.reader.settings.ColorInfo;
import app.reader.settings.ImageFilter;
import app.reader.settings.ReaderState;
import app.reader.settings.TextAlign;
import app.reader.values.EmLength;
import org.readium.r2.shared.util.Url;
import app.reader.values.LanguageTag;
import app.reader.values.LengthValue;
import app.reader.values.PixelLength;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ReadiumStyleKt {
   /**
    * The receiver is only read, and a new ViewState is returned; withMargin decides whether the
    * margin setting reaches the style or is left null.
    */
   public static final ViewState applySettings(ViewState state, ReaderData settings, boolean withMargin) {
      Intrinsics.checkNotNull(state, "<this>");
      Intrinsics.checkNotNull(settings, "settings");
      boolean vertical = settings.isVertical;
      ReaderState readerState = settings.readerState;
      LanguageTag language = settings.language;
      WritingMode writingMode;
      // Precedence: vertical wins first, then a CJK language gives horizontal CJK, then an RTL
      // reader state gives Rtl, else Default; a vertical setting with an RTL state still yields
      // CjkVertical.
      if (vertical) {
         writingMode = WritingMode.CjkVertical;
      } else if (language != null && LanguageChecks.isCjk(language)) {
         writingMode = WritingMode.CjkHorizontal;
      } else if (readerState == ReaderState.RTL) {
         writingMode = WritingMode.Rtl;
      } else {
         writingMode = WritingMode.Default;
      }

      // The raw readerState is passed alongside the derived writing mode, so the layout keeps
      // both.
      LayoutSettings layout = new LayoutSettings(language, writingMode, readerState);
      ViewMode viewMode;
      // A false isScroll gives PAGED and a true one gives SCROLL.
      if (!settings.isScroll) {
         viewMode = ViewMode.PAGED;
      } else {
         if (!settings.isScroll) {
            throw new NoWhenBranchMatchedException();
         }

         viewMode = ViewMode.SCROLL;
      }

      ColumnCount columnCount;
      // Any column count other than ONE or TWO becomes AUTO.
      switch (settings.columnCount) {
         case ONE:
            columnCount = ColumnCount.ONE;
            break;
         case TWO:
            columnCount = ColumnCount.TWO;
            break;
         default:
            columnCount = ColumnCount.AUTO;
            break;
      }

      Double lineHeight = settings.lineHeight;
      Theme theme;
      // LIGHT maps to a null theme, so no theme is set; DARK becomes NIGHT, and a value not listed
      // throws NoWhenBranchMatchedException.
      switch (settings.theme) {
         case LIGHT:
            theme = null;
            break;
         case DARK:
            theme = Theme.NIGHT;
            break;
         case SEPIA:
            theme = Theme.SEPIA;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      ImageFilter imageFilter = settings.imageFilter;
      // At most one of these is true because the filter is a single value; with no filter, or any
      // filter other than these two, both are false.
      Boolean darkenImages = imageFilter == ImageFilter.DARKEN;
      Boolean invertImages = imageFilter == ImageFilter.INVERT;

      ColorInfo textColor = settings.textColor;
      ColorValue textColorValue;
      // A missing color stays null, so the style sets no text color, and the same holds for the
      // background below.
      if (textColor != null) {
         textColorValue = new ColorValue(textColor.value);
      } else {
         textColorValue = null;
      }

      ColorInfo backgroundColor = settings.backgroundColor;
      ColorValue backgroundColorValue;
      if (backgroundColor != null) {
         backgroundColorValue = new ColorValue(backgroundColor.value);
      } else {
         backgroundColorValue = null;
      }

      boolean fontOverride = settings.fontOverride;
      String fontFamily = settings.fontFamily;
      Boolean overrideFont;
      // The font is overridden when a family is chosen or the override flag is set; it is off only
      // when both are absent.
      if (fontFamily == null && !fontOverride) {
         overrideFont = Boolean.FALSE;
      } else {
         overrideFont = Boolean.TRUE;
      }

      List fontFamilies;
      if (fontFamily != null) {
         // The list holds the family followed by its dependencies, expanded depth first.
         fontFamilies = fontFamilyList(state, fontFamily);
      } else {
         fontFamilies = null;
      }

      Spacing margin;
      // Without withMargin the margin setting is ignored entirely.
      if (withMargin) {
         margin = new Spacing(settings.margin);
      } else {
         margin = null;
      }

      boolean publisherStyles;
      // publisherStyles is the inverse of noFormatting.
      if (settings.noFormatting) {
         publisherStyles = false;
      } else {
         publisherStyles = true;
      }

      TextAlign textAlign = settings.textAlign;
      TextAlignment textAlignment;
      if (textAlign == null) {
         textAlignment = null;
      } else {
         // START, CENTER and END all collapse to START; only JUSTIFY, LEFT and RIGHT keep their
         // own alignment.
         switch (textAlign) {
            case JUSTIFY:
               textAlignment = TextAlignment.JUSTIFY;
               break;
            case LEFT:
               textAlignment = TextAlignment.LEFT;
               break;
            case RIGHT:
               textAlignment = TextAlignment.RIGHT;
               break;
            case START:
            case CENTER:
            case END:
               textAlignment = TextAlignment.START;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      Number letterSpacing = settings.letterSpacing;
      LengthValue letterSpacingValue;
      if (letterSpacing != null) {
         Double letterSpacingDouble = letterSpacing.doubleValue();
         if ((Object) letterSpacingDouble instanceof PixelUnit) {
            letterSpacingValue = new PixelLength(letterSpacingDouble);
         } else {
            letterSpacingValue = new EmLength(letterSpacingDouble);
         }
      } else {
         letterSpacingValue = null;
      }

      Number spacing = settings.wordSpacing;
      Dimension wordSpacing;
      if (spacing != null) {
         double wordSpacingValue = spacing.doubleValue();
         wordSpacing = new Dimension(wordSpacingValue);
      } else {
         wordSpacing = null;
      }

      spacing = settings.textIndent;
      Dimension textIndent;
      if (spacing != null) {
         double textIndentValue = spacing.doubleValue();
         textIndent = new Dimension(textIndentValue);
      } else {
         textIndent = null;
      }

      spacing = settings.paragraphSpacing;
      Dimension paragraphSpacing;
      if (spacing != null) {
         double paragraphSpacingValue = spacing.doubleValue();
         paragraphSpacing = new Dimension(paragraphSpacingValue);
      } else {
         paragraphSpacing = null;
      }

      spacing = settings.pageSpacing;
      Dimension pageSpacing;
      if (spacing != null) {
         double pageSpacingValue = spacing.doubleValue();
         // Page spacing is halved before wrapping; for example, a setting of 20 becomes a
         // Dimension of 10.
         pageSpacing = new Dimension(pageSpacingValue / (double)2);
      } else {
         pageSpacing = null;
      }

      Boolean flag = settings.hyphens;
      Hyphens hyphens;
      // true gives AUTO, false gives NONE, and null leaves hyphenation unset.
      if (flag != null) {
         if (flag) {
            hyphens = Hyphens.AUTO;
         } else {
            hyphens = Hyphens.NONE;
         }
      } else {
         hyphens = null;
      }

      flag = settings.ligatures;
      Ligatures ligatures;
      // true gives COMMON ligatures, false gives NONE, and null leaves them unset.
      if (flag != null) {
         if (flag) {
            ligatures = Ligatures.COMMON;
         } else {
            ligatures = Ligatures.NONE;
         }
      } else {
         ligatures = null;
      }

      Double fontWeight = settings.fontWeight;
      String fontWeightValue;
      if (fontWeight != null) {
         // The weight is multiplied by LineHeight.NORMAL's value, truncated toward zero by the int
         // cast, then clamped to 1..1000; for example, a product of 1250.7 becomes 1000, and 0.4
         // becomes 0 and then 1.
         double normalWeight = LineHeight.NORMAL.getValue();
         fontWeightValue = String.valueOf(RangesKt.coerceIn((int)(fontWeight.doubleValue() * normalWeight), 1, 1000));
      } else {
         // With no weight the font-weight entry is still present, holding an empty string.
         fontWeightValue = "";
      }

      // The variations map always holds exactly one key, font-weight.
      Map fontVariations = MapsKt.mapOf(new Pair("font-weight", fontWeightValue));
      // overrideFont is derived from both the family and the flag, while the raw fontOverride flag
      // is also passed on its own.
      TextStyle textStyle = new TextStyle(viewMode, columnCount, lineHeight, theme, darkenImages, invertImages, textColorValue, backgroundColorValue, overrideFont, fontFamilies, margin, publisherStyles, settings.customWidth, textAlignment, letterSpacingValue, wordSpacing, textIndent, paragraphSpacing, pageSpacing, hyphens, ligatures, fontOverride, fontVariations);
      RsProperties properties = state.properties;
      // These four checks throw before construction if the current state lacks any value that the
      // new state copies.
      Intrinsics.checkNotNull(properties, "rsProperties");
      List fontFamilyDeclarations = state.fontFamilyDeclarations;
      Intrinsics.checkNotNull(fontFamilyDeclarations, "fontFamilyDeclarations");
      List googleFonts = state.googleFonts;
      Intrinsics.checkNotNull(googleFonts, "googleFonts");
      Url assetsBaseHref = state.assetsBaseHref;
      Intrinsics.checkNotNull(assetsBaseHref, "assetsBaseHref");
      return new ViewState(layout, properties, textStyle, fontFamilyDeclarations, googleFonts, assetsBaseHref);
   }

   // Collects the family and, recursively, all families it depends on.
   public static final List fontFamilyList(ViewState state, String family) {
      // The requested family always comes first, even when no declaration for it exists.
      List families = CollectionsKt.createListBuilder();
      families.add(family);
      Iterator iterator = state.fontFamilyDeclarations.iterator();

      FontFamilyDeclaration declaration = null;
      while (iterator.hasNext()) {
         FontFamilyDeclaration candidate = (FontFamilyDeclaration)iterator.next();
         // Only the first declaration whose name equals the family is used; any later one with the
         // same name is ignored.
         if (Intrinsics.areEqual(candidate.name, family)) {
            declaration = candidate;
            break;
         }
      }

      Iterable dependencies;
      // A family with no declaration or no dependency list ends the recursion with just itself.
      if (declaration == null || declaration.dependencies == null) {
         dependencies = CollectionsKt.emptyList();
      } else {
         dependencies = declaration.dependencies;
      }

      ArrayList nested = new ArrayList();
      // Each dependency is expanded in full before the next one; for example, if A depends on B
      // and C and B depends on C, the result is [A, B, C, C], with duplicates kept.
      for (String dependency : (Iterable<String>)dependencies) {
         CollectionsKt.addAll(nested, fontFamilyList(state, dependency));
      }

      families.addAll(nested);
      return CollectionsKt.build(families);
   }
}
