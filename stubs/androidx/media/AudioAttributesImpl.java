// Stand-in for androidx.media's AudioAttributesImpl (its Api21 constructor is not public in the served package); no member is called.
package androidx.media;

public interface AudioAttributesImpl {
}
