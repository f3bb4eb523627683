// Stand-in for kotlin-reflect's KotlinClassFinder (obfuscated v1.G_2); no member is called here.
package v1;

public interface G_2 {
}
