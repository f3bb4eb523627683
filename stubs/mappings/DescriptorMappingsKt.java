// Stand-in for the Kotlin-generated when-mapping tables DescriptorMappings switches on.
package mappings;

import app.settings.MemberKind;
import app.settings.Visibility;

public final class DescriptorMappingsKt {
  private DescriptorMappingsKt() {}

  public static final class WhenMappings {
    private WhenMappings() {}

    /** Visibility ordinal to branch: INTERNAL 1, PRIVATE 2, PRIVATE_TO_THIS 3, PROTECTED 4, PUBLIC 5, LOCAL 6. */
    public static final int[] $EnumSwitchMapping$0 = new int[Visibility.values().length];

    /** MemberKind ordinal to branch: DECLARATION 1, FAKE_OVERRIDE 2, DELEGATION 3, SYNTHESIZED 4. */
    public static final int[] $EnumSwitchMapping$1 = new int[MemberKind.values().length];

    static {
      $EnumSwitchMapping$0[Visibility.INTERNAL.ordinal()] = 1;
      $EnumSwitchMapping$0[Visibility.PRIVATE.ordinal()] = 2;
      $EnumSwitchMapping$0[Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
      $EnumSwitchMapping$0[Visibility.PROTECTED.ordinal()] = 4;
      $EnumSwitchMapping$0[Visibility.PUBLIC.ordinal()] = 5;
      $EnumSwitchMapping$0[Visibility.LOCAL.ordinal()] = 6;
      $EnumSwitchMapping$1[MemberKind.DECLARATION.ordinal()] = 1;
      $EnumSwitchMapping$1[MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
      $EnumSwitchMapping$1[MemberKind.DELEGATION.ordinal()] = 3;
      $EnumSwitchMapping$1[MemberKind.SYNTHESIZED.ordinal()] = 4;
    }
  }
}
