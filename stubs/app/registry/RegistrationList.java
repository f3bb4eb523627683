// Stand-in for a list of registrations that all receive one value.
package app.registry;

import java.util.ArrayList;
import java.util.List;

public final class RegistrationList {
    public final List<Registration> registrations = new ArrayList<>();
}
