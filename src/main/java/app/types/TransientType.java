/*
 * Receiver value that carries only a Kotlin type, passing null as the second superclass argument,
 * and prints itself with a {Transient} prefix.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TransientType extends AbstractReceiverValue {
   public String toString() {
      return "{Transient} : " + this.getType();
   }

   public TransientType(KotlinType type) {
      super(type, null);
   }
}
