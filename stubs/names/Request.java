// Stand-in name for kotlin-reflect's Name (app.names.FqName) under the name these files use.
package names;

public final class Request extends app.names.FqName {
    public Request(String name) {
        super(name);
    }
}
