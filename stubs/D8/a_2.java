// Stand-in for Readium's SingleFragmentFactory under the obfuscated name the PDF view uses.
package D8;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.util.SingleFragmentFactory;

public final class a_2 extends SingleFragmentFactory {
    public a_2(Class<?> fragmentClass, Function0<?> creator) {
        super(fragmentClass, creator);
    }
}
