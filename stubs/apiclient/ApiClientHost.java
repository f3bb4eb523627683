// Stand-in for GMS's API client host that a sheet task is posted for.
package apiclient;

public class ApiClientHost {
}
