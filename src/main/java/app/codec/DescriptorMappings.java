/*
 * Maps the app's Visibility and MemberKind enums onto the descriptor layer's DescriptorVisibility
 * and DescriptorKind. Both methods index ordinal switch tables in
 * DescriptorMappingsKt.WhenMappings, so the case numbers below are that table's entries, not raw
 * ordinals. Any entry that matches no case falls back to a fixed value: PRIVATE for visibility and
 * DECLARATION for kind.
 */
package app.codec;

import access.DescriptorVisibility;
import app.settings.MemberKind;
import app.settings.Visibility;
import descriptors.DescriptorKind;
import descriptors.DescriptorVisibilities;
import mappings.DescriptorMappingsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DescriptorMappings {
    public static final DescriptorVisibility toDescriptorVisibility(Visibility visibility) {
        // A null visibility becomes -1 and, like any table value outside 1 to 6, reaches the
        // default branch, so it returns PRIVATE rather than throwing.
        switch (visibility == null ? -1 : DescriptorMappingsKt.WhenMappings.$EnumSwitchMapping$0[visibility.ordinal()]) {
            case 1:
                DescriptorVisibility internal = DescriptorVisibilities.INTERNAL;
                // Each branch checks that the library constant is non-null before returning it,
                // and throws with the field name if it is null.
                Intrinsics.checkNotNullExpressionValue(internal, "INTERNAL");
                return internal;
            case 2:
                DescriptorVisibility privateVisibility = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(privateVisibility, "PRIVATE");
                return privateVisibility;
            case 3:
                DescriptorVisibility privateToThis = DescriptorVisibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(privateToThis, "PRIVATE_TO_THIS");
                return privateToThis;
            case 4:
                DescriptorVisibility protectedVisibility = DescriptorVisibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(protectedVisibility, "PROTECTED");
                return protectedVisibility;
            case 5:
                DescriptorVisibility publicVisibility = DescriptorVisibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(publicVisibility, "PUBLIC");
                return publicVisibility;
            case 6:
                DescriptorVisibility local = DescriptorVisibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(local, "LOCAL");
                return local;
            default:
                // The default duplicates case 2, so unmapped and null visibilities can't be told
                // apart from a real PRIVATE in the result.
                DescriptorVisibility defaultVisibility = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(defaultVisibility, "PRIVATE");
                return defaultVisibility;
        }
    }

    public static final DescriptorKind toDescriptorKind(MemberKind memberKind) {
        // A null memberKind yields -1, which reaches the final fallback.
        int i = memberKind == null ? -1 : DescriptorMappingsKt.WhenMappings.$EnumSwitchMapping$1[memberKind.ordinal()];
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // The nested tests resolve to: 1 gives DECLARATION, 2 gives FAKE_OVERRIDE, 3
                    // gives DELEGATION, 4 gives SYNTHESIZED, and anything else, including -1, also
                    // gives DECLARATION.
                    return i != 4 ? DescriptorKind.DECLARATION : DescriptorKind.SYNTHESIZED;
                }
                return DescriptorKind.DELEGATION;
            }
            return DescriptorKind.FAKE_OVERRIDE;
        }
        return DescriptorKind.DECLARATION;
    }
}
