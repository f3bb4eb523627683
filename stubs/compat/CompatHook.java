// Stand-in for an obfuscated marker interface (compat.CompatHook): CryptoProviderHelper overrides none of its members.
package compat;

public interface CompatHook {
}
