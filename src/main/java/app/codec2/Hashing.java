package app.codec2;

public abstract class Hashing {
    public static int smearedHash(Object object) {
        // Null hashes as 0. The mixing spreads hashCode bits into the masked low bits.
        return Integer.rotateLeft((object == null ? 0 : object.hashCode()) * -862048943, 15) * 461845907;
    }
}
