// Stand-in for Readium's Url under the name these files use: every Url is one.
package util;

public interface Href {
}
