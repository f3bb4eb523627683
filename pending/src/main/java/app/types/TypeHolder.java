package app.types;

import kotlintypes.KotlinType;

/**
 * Implemented by holders that expose a single KotlinType.
 */
public interface TypeHolder {
   KotlinType getType();
}
