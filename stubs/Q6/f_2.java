// Stand-in name for kotlin-reflect's Name (app.names.FqName), obfuscated Q6.f_2: asString (b).
package Q6;

public final class f_2 extends app.names.FqName {
    public f_2(String name) {
        super(name);
    }

    public String b() {
        return asString();
    }
}
