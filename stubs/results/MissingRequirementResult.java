// Stand-in for CameraX's feature-group result "a required use case is missing": the feature and the use case it needs.
package results;

public final class MissingRequirementResult {
    public final Object required;
    public final Object dependent;

    public MissingRequirementResult(Object required, Object dependent) {
        this.required = required;
        this.dependent = dependent;
    }

    @Override
    public String toString() {
        return "UseCaseMissing(requiredUseCases=" + required + ", featureRequiring=" + dependent + ")";
    }
}
