// Stand-in for kotlinx-serialization's SealedClassSerializer as a descriptor builder's subject.
package serializers;

public class ClassSerializer {
}
