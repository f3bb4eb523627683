// Stand-in name for kotlin-reflect's ClassId under the name these files use; no member is called here.
package names;

public final class Key {
}
