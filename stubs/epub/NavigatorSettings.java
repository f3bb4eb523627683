// Stand-in for Readium's EpubNavigatorFactory.Configuration (defaults only).
package epub;

public final class NavigatorSettings {
}
