// Stand-in for a status whose numeric value is delivered as a double.
package app.gateway;

public interface GatewayStatus {
    long getValue();
}
