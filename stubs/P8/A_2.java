// Stand-in for Readium's Url under the name PublicationContainer uses: every Url is one; b() is its decoded path (Url.path).
package P8;

public interface A_2 {
    default String b() {
        return ((org.readium.r2.shared.util.Url) this).getUri().getPath();
    }
}
