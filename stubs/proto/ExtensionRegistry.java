// Stand-in for protobuf's ExtensionRegistryLite: the known extensions (none are registered here).
package proto;

public final class ExtensionRegistry {
}
