// Stand-in for GMS's ApiKey: identifies an API client in the API manager's connection map.
package app.apimanager;

public final class ApiKey {
}
