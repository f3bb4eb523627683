// Stand-in name for kotlin-reflect's Name under the name these files use: asString.
package names;

public final class Request {
    private final String name;

    public Request(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
