// Stand-in for kotlinx-serialization's SerialDescriptor: a descriptor known by its serial name.
package descriptors;

public class SerialDescriptor {
    private final String serialName;

    public SerialDescriptor(String serialName) {
        this.serialName = serialName;
    }

    public String getSerialName() {
        return serialName;
    }

    @Override
    public String toString() {
        // Gives just the name; kotlinx-serialization's descriptors list their elements too.
        return serialName;
    }
}
