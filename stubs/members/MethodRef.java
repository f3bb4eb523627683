// Stand-in for one kind of kotlin-reflect JvmMemberSignature (SignatureMapper writes it as name#desc).
package members;

import app.codec.JvmMember;

public final class MethodRef extends JvmMember {
  public MethodRef(String name, String desc) {
    super(name, desc);
  }
}
