// Stand-in name for kotlin-reflect's Name, obfuscated Q6.f_2: asString (b).
package Q6;

public final class f_2 {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
