// Stand-in for one kind of kotlin-reflect JvmMemberSignature (SignatureMapper writes it as name followed by desc).
package members;

import app.codec.JvmMember;

public final class FieldRef extends JvmMember {
  public FieldRef(String name, String desc) {
    super(name, desc);
  }
}
