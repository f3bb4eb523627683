// Stand-in for kotlinx-serialization's EnumSerializer: its constants and an optional ready-made descriptor.
package serialization;

public class EnumCodec {
    public final Enum[] values;
    public GeneratedDescriptor descriptor;

    public EnumCodec(Enum[] values) {
        this.values = values;
    }
}
