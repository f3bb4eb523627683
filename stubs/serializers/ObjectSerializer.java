// Stand-in for kotlinx-serialization's ObjectSerializer (the subject of a descriptor builder).
package serializers;

public class ObjectSerializer {
}
