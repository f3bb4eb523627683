/*
 * Acts as a builder lambda for CSS font declarations, with two modes chosen by kind. Kind 0
 * receives a FontFamilyBuilder and adds a font face built by a new kind 1 instance that shares the
 * same href. Any other kind receives a FontFaceBuilder and appends one FontFaceSource for that
 * href. Both modes return Unit.
 */
package app.readium;

import util.Href;

import functional.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import css.FontFamilyBuilder;

import css.FontFaceBuilder;

import css.FontFaceSource;

public final class FontDeclarationCallback implements UnaryFunction {
    public final int kind;
    public final Href href;

    public FontDeclarationCallback(Href href, int kind) {
        this.kind = kind;
        this.href = href;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                FontFamilyBuilder family = (FontFamilyBuilder) receiver;
                Intrinsics.checkNotNullParameter(family, "$this$addFontFamilyDeclaration");
                family.addFontFace(new FontDeclarationCallback(this.href, 1));
                return Unit.INSTANCE;
            }
            default: {
                FontFaceBuilder fontFace = (FontFaceBuilder) receiver;
                Intrinsics.checkNotNullParameter(fontFace, "$this$addFontFace");
                FontFaceSource source = new FontFaceSource(href);
                fontFace.sources.add(source);
                return Unit.INSTANCE;
            }
        }
    }
}
