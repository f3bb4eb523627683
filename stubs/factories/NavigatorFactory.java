// Stand-in for Readium's SingleFragmentFactory under the humanised name the EPUB view uses.
package factories;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.util.SingleFragmentFactory;

public final class NavigatorFactory extends SingleFragmentFactory {
    public NavigatorFactory(Class<?> fragmentClass, Function0<?> creator) {
        super(fragmentClass, creator);
    }
}
