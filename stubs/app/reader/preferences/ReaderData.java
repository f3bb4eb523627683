// Stand-in for Readium's EpubSettings: the EPUB navigator settings ReadiumCss is updated from.
package app.reader.preferences;

import org.readium.r2.navigator.preferences.ColumnCount;
import org.readium.r2.navigator.preferences.Theme;

import app.reader.settings.ColorInfo;
import app.reader.settings.ImageFilter;
import app.reader.settings.ReaderState;
import app.reader.settings.TextAlign;
import app.reader.values.LanguageTag;

public final class ReaderData {
    public boolean isVertical;
    public ReaderState readerState;
    public LanguageTag language;
    public boolean isScroll;
    public ColumnCount columnCount;
    public Double lineHeight;
    public Theme theme;
    public ImageFilter imageFilter;
    public ColorInfo textColor;
    public ColorInfo backgroundColor;
    public boolean fontOverride;
    public String fontFamily;
    public double margin;
    public boolean noFormatting;
    public Double customWidth;
    public TextAlign textAlign;
    public Double letterSpacing;
    public Double wordSpacing;
    public Double textIndent;
    public Double paragraphSpacing;
    public Double pageSpacing;
    public Boolean hyphens;
    public Boolean ligatures;
    public Double fontWeight;
}
