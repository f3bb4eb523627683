// Stand-in for Readium's Try.Success under the name these files use, with its value as a field.
package util;

import org.readium.r2.shared.util.Try;

public class Success extends Try.Success<Object, Object> {
    public final Object value;

    public Success(Object value) {
        super(value);
        this.value = value;
    }
}
