// Stand-in for Readium's Try.Success under the name these files use.
package app.result;

import org.readium.r2.shared.util.Try;

public class Success extends Try.Success<Object, Object> {
    public Success(Object value) {
        super(value);
    }
}
