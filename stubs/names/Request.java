// Stand-in for kotlin-reflect's Name.
package names;

public final class Request {
    private final String name;

    public Request(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
