// Stand-in for kotlin-reflect's JvmMemberSignature: a member's name and JVM descriptor.
package app.codec;

public abstract class JvmMember {
  public final String name;
  public final String desc;

  protected JvmMember(String name, String desc) {
    this.name = name;
    this.desc = desc;
  }
}
