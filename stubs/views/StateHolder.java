// Stand-in for a view whose state is set by a code.
package views;

public interface StateHolder {
    void setState(int state);
}
