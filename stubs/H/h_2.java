// Stand-in for CameraX's Config.Option (obfuscated H.h_2): a config key named by its id.
package H;

public final class h_2 {
    public final String id;

    public h_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).id.equals(id);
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
