// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (obfuscated I6.n_2): return and parameter qualifiers.
package I6;

import java.util.List;

public class n_2 {
    public final s_2 returnQualifiers;
    public final List parameterQualifiers;
    public final String info;

    public n_2(s_2 returnQualifiers, List parameterQualifiers, String info) {
        this.returnQualifiers = returnQualifiers;
        this.parameterQualifiers = parameterQualifiers;
        this.info = info;
    }
}
