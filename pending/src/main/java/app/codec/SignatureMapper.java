package app.codec;

import checks.ArgumentChecks;
import errors.IllegalStateWrapper;
import jvm.MemberSignature;
import members.FieldRef;
import members.MethodRef;

/**
 * Maps a [JvmMember] onto its [MemberSignature]: `name` directly followed by `desc` for a
 * [FieldRef], `name#desc` for a [MethodRef].
 */
public abstract class SignatureMapper {
  /**
   * Only FieldRef and MethodRef are accepted; any other member, including null, ends in
   * IllegalStateWrapper.
   */
  public static MemberSignature mapSignature(final JvmMember member) {
    if (member instanceof FieldRef) {
      FieldRef fieldRef = (FieldRef) member;

      ArgumentChecks.checkParameter(fieldRef.name, "name");
      ArgumentChecks.checkParameter(fieldRef.desc, "desc");
      // No separator: name "x" with desc "I" gives "xI".
      return new MemberSignature(fieldRef.name.concat(fieldRef.desc));
    } else if (member instanceof MethodRef) {
      MethodRef methodRef = (MethodRef) member;

      ArgumentChecks.checkParameter(methodRef.name, "name");
      ArgumentChecks.checkParameter(methodRef.desc, "desc");
      // Name "run" with desc "()V" gives "run#()V".
      return new MemberSignature(methodRef.name + "#" + methodRef.desc);
    } else {
      throw new IllegalStateWrapper(0);
    }
  }
}
