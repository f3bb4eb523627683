// Stand-in for Readium's WarningLogger as the JSON parsers use it: collects warnings.
package warnings;

import java.util.ArrayList;
import java.util.List;

public final class WarningLog {
    public final List<String> warnings = new ArrayList<>();

    public void log(String warning) {
        warnings.add(warning);
    }
}
