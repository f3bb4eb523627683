// Stand-in for the holder PluginHandler kind 3 keeps (obfuscated C3.j): j sets its value.
package C3;

public class j {
    public Object value;

    public void j(Object value) {
        this.value = value;
    }
}
