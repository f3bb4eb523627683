// Stand-in for Readium's ErrorException under the name these files use.
package gateway;

import org.readium.r2.shared.util.Error;
import org.readium.r2.shared.util.ErrorException;

public class GatewayException extends ErrorException {
    public GatewayException(Error error) {
        super(error);
    }
}
