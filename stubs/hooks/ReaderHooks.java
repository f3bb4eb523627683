// Stand-in for Readium's RsProperties (defaults only).
package hooks;

public final class ReaderHooks {
}
