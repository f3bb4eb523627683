// Stand-in for a holder of one current value.
package app.gateway;

public class GatewayHolder {
    public Object value;
}
