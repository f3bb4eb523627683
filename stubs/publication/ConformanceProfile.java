// Stand-in for Readium's Publication.Profile value class: a profile the publication conforms to.
package publication;

public final class ConformanceProfile {
    public final String value;

    public ConformanceProfile(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConformanceProfile && value.equals(((ConformanceProfile) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
