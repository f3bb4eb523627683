// Stand-in for kotlin-reflect's DeserializationComponents holder (obfuscated J6.f_2): components (c() and c) and class data (g).
package J6;

public abstract class f_2 {
    public Object c;

    public abstract f_2 c();

    public abstract d7.f_2 g(x6.b_2 kotlinClass);
}
