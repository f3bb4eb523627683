package app.types;

import base.TypeBase;

import kotlintypes.KotlinType;

public final class TransientType extends TypeBase {
   /**
    * Marks the inherited type, as "{Transient} : T".
    */
   public String toString() {
      return "{Transient} : " + this.getType();
   }

   public TransientType(KotlinType type) {
      super(type);
   }
}
