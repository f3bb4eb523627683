/*
 * Turns a field or method reference into a MemberSignature string, checking that name and desc are
 * non-null before joining them.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import jvm.MemberSignature;
import members.FieldRef;
import members.MethodRef;

/**
 * Maps a [JvmMember] onto its [MemberSignature]: `name` directly followed by `desc` for a
 * [FieldRef], `name#desc` for a [MethodRef].
 */
public abstract class SignatureMapper {
  public static MemberSignature mapSignature(final JvmMember member) {
    if (member instanceof FieldRef) {
      FieldRef fieldRef = (FieldRef) member;

      Intrinsics.checkNotNullParameter(fieldRef.name, "name");
      Intrinsics.checkNotNullParameter(fieldRef.desc, "desc");
      // Fields get no separator: name "x" with desc "I" gives "xI", while a method "run" with
      // "()V" gives "run#()V".
      return new MemberSignature(fieldRef.name.concat(fieldRef.desc));
    } else if (member instanceof MethodRef) {
      MethodRef methodRef = (MethodRef) member;

      Intrinsics.checkNotNullParameter(methodRef.name, "name");
      Intrinsics.checkNotNullParameter(methodRef.desc, "desc");
      return new MemberSignature(methodRef.name + "#" + methodRef.desc);
    } else {
      // Any other member type ends here, including null, which matches neither instanceof test.
      throw new NoWhenBranchMatchedException();
    }
  }
}
