// Stand-in for an obfuscated marker interface (app.support.TypeMarker): declares no member.
package app.support;

public interface TypeMarker {
}
