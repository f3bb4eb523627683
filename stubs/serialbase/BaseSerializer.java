// Stand-in for kotlinx-serialization's AbstractPolymorphicSerializer as these copies use it.
package serialbase;

import serialization.Serializer;

public abstract class BaseSerializer implements Serializer {
}
