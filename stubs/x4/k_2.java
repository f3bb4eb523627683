// Stand-in for an obfuscated interface LogTree implements; LogTree overrides none of its members.
package x4;

public interface k_2 {
}
