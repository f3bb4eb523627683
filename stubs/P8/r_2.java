// Stand-in for Readium's RelativeUrl under the name PublicationContainer uses: every RelativeUrl is one.
package P8;

public interface r_2 extends A_2 {
}
