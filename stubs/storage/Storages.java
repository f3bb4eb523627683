// Stand-in for kotlin-reflect's LockBasedStorageManager: only the lock-free manager this code uses.
package storage;

public final class Storages {
  public static final Storages NO_LOCKS = new Storages();

  private Storages() {}
}
