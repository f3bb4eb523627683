// Stand-in for a value a Wrapper wraps.
package wrappers;

public class Wrapped {
}
