// Stand-in for the default value the adapter wraps for kinds without a shared quirk.
package tree;

public class DefaultTree {
}
