// Stand-in for Readium's Try.Failure under the name these files use, with its error as a field.
package util;

import org.readium.r2.shared.util.Try;

public class FailureResult extends Try.Failure<Object, Object> {
    public final Object error;

    public FailureResult(Object error) {
        super(error);
        this.error = error;
    }
}
