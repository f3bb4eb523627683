package app.codec2;

public abstract class HashUtils {
   private static final int C2 = 461845907;

   // Murmur3-style mixing of a hash code
   public static int smear(int hashCode) {
      // Int overflow wraps here by design. Zero maps to zero.
      return Integer.rotateLeft(hashCode * -862048943, 15) * C2;
   }
}
