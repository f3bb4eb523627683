// Stand-in name for kotlin-reflect's ClassId (app.names.ClassId) under the name these files use.
package names;

import app.names.FqName;
import app.names.FqNameUnsafe;

public final class Key extends app.names.ClassId {
    public Key(FqNameUnsafe packageName, FqName shortClassName) {
        super(packageName, shortClassName);
    }
}
