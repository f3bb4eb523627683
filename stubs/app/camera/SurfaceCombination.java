// Stand-in for CameraX's SurfaceCombination (a list of surface configs guaranteed together): only the members this code uses.
package app.camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SurfaceCombination {
    public final List<SurfaceSpec> specs;

    public SurfaceCombination(SurfaceSpec[] specs) {
        this.specs = new ArrayList<>(Arrays.asList(specs));
    }
}
