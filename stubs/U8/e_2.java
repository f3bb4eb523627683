// Stand-in for Readium's Container under the name PublicationContainer uses: g() is entries, H(url) is get(url).
package U8;

import java.util.Set;

import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.Container;
import org.readium.r2.shared.util.resource.Resource;

public interface e_2 extends Container<Resource> {
    Set g();

    r_2 H(P8.A_2 url);

    @Override
    default Set<Url> getEntries() {
        return (Set<Url>) g();
    }

    @Override
    default Resource get(Url url) {
        return H(url);
    }
}
