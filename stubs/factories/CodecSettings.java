// Stand-in for the merged lambda class factories.CodecSettings: the kinds the kotlinx-datetime serializer copies make lazily.
package factories;

import descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import serialization.ClassSerializer;

public final class CodecSettings implements Function0<Object> {
    public final int kind;

    public CodecSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                return new ClassSerializer(new SerialDescriptor("kotlinx.datetime.DateTimeUnit"));
            case 24:
                return new ClassSerializer(new SerialDescriptor("kotlinx.datetime.DateTimeUnit.DateBased"));
            case 25:
                return new SerialDescriptor("kotlinx.datetime.TimeBased");
            case 26:
                return new SerialDescriptor("kotlinx.datetime.DayBased");
            case 27:
                return new SerialDescriptor("kotlinx.datetime.MonthBased");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
