// Stand-in for Readium's AbsoluteUrl under the name these files use: every AbsoluteUrl is one.
package P8;

public interface FilePath {
}
