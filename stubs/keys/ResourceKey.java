// Stand-in for the key of a cache of opened resources: equal when their ids are equal.
package keys;

public final class ResourceKey {
    public final String id;

    public ResourceKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey && ((ResourceKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
