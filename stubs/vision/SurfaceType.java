// Stand-in for ML Kit's logged client type: thick (bundled) or thin (Play services) client.
package vision;

public enum SurfaceType {
    TYPE_THICK,
    TYPE_THIN
}
