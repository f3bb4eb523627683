package app.codec2;

public abstract class Hashing {
    public static int hashObject(Object obj) {
        // Null hashes as 0. The mixing spreads hashCode bits into the masked low bits.
        return Integer.rotateLeft((obj == null ? 0 : obj.hashCode()) * -862048943, 15) * 461845907;
    }
}
