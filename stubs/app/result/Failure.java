// Stand-in for Readium's Try.Failure under the name these files use.
package app.result;

import org.readium.r2.shared.util.Try;

public class Failure extends Try.Failure<Object, Object> {
    public Failure(Object value) {
        super(value);
    }
}
