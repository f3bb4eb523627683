// Stand-in for a one-value box.
package app.core;

public class ValueBox {
    public Object value;
}
