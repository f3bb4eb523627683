// Stand-in for media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier: finds an extension extractor's constructor.
package loader;

import java.lang.reflect.Constructor;

public interface ConstructorProvider {
    Constructor<?> getConstructor() throws Exception;
}
