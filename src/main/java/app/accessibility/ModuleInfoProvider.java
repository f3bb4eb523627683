/*
 * Gathers several small interface implementations. The main one deletes text around a collapsed
 * cursor only when GlyphSpans lie in range, and widens the deletion to cover those spans whole. It
 * measures the range either in UTF-16 units or in whole code points. The others resolve a resource
 * name in two steps, read a package's signatures, and supply seek, state and buffer hooks that do
 * nothing or return fixed values.
 */
package app.accessibility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;

import app.extractor.EmptyTrackBuffer;
import app.extractor.ExtractorSink;
import app.extractor.FixedSeekState;
import app.extractor.InputSource;
import app.extractor.SeekState;
import app.extractor.TrackBuffer;
import android.view.inputmethod.InputConnection;
import app.resolution.ResolutionResult;
import app.seeking.StreamSeeker;
import app.support.TypeMarker;
import app.text.GlyphSpan;
import loader.IdentifierResolver;
import loader.ResolverFactory;

public class ModuleInfoProvider implements TypeMarker, StreamSeeker, ResolverFactory, ExtractorSink {
    /**
     * Returns true only after deleting text. It returns false, leaving the text as it was, for a
     * null editable, negative lengths, a missing or non-collapsed selection, a broken surrogate
     * pair, or no GlyphSpan in range. isSurrogate makes the lengths count code points instead of
     * chars.
     */
    public static boolean deleteSpanAroundCursor(
            InputConnection connection,
            Editable editable,
            int beforeLength,
            int afterLength,
            boolean isSurrogate
    ) {
        int selStart;
        int selEnd;
        int newStart;
        int newEnd;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            selStart = Selection.getSelectionStart(editable);
            selEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed caret is handled; a range selection returns false.
            if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                int end;
                if (isSurrogate) {
                    // Walk back over whole code points; a broken surrogate pair makes the start invalid (-1)
                    int remainingBefore = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart:
                    {
                        // A caret outside 0..length, or a negative count, makes the start -1.
                        if (selStart >= 0 && length >= selStart && remainingBefore >= 0) {
                            invalidStart:
                            while (true) {
                                // Example: "ab" followed by one emoji, with the caret at 4 and
                                // beforeLength 1. Index 3 is a low surrogate, so the pair is
                                // pending. Index 2 is its high surrogate, so the count drops to 0
                                // and the start settles at 2.
                                boolean pendingPair = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    // Reaching the start of the text clamps to 0, unless half a
                                    // pair is pending. For example, a lone low surrogate at index
                                    // 0 makes the start -1.
                                    if (--selStart < 0) {
                                        if (pendingPair) {
                                            break invalidStart;
                                        }
                                        selStart = 0;
                                        break findStart;
                                    }
                                    char ch = editable.charAt(selStart);
                                    if (pendingPair) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met first while walking back has no low
                                    // half after it, so the start is invalid.
                                    if (Character.isHighSurrogate(ch)) {
                                        break invalidStart;
                                    }
                                    pendingPair = true;
                                }
                            }
                        }
                        selStart = -1;
                    }
                    // Walk forward over whole code points; a broken surrogate pair makes the end invalid (-1)
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd:
                    {
                        // A caret outside 0..length, or a negative count, makes the end -1.
                        if (selEnd >= 0 && end >= selEnd && remainingAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                boolean pendingPair = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // On success end takes selEnd. If the text runs out with
                                        // count left, end keeps the text length it was given
                                        // above.
                                        end = selEnd;
                                        break findEnd;
                                    }
                                    // Reaching the end of the text is accepted, unless a high
                                    // surrogate is still waiting for its low half.
                                    if (selEnd >= end) {
                                        if (pendingPair) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char ch = editable.charAt(selEnd);
                                    if (pendingPair) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        selEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first going forward is an unpaired half,
                                    // so the end is invalid.
                                    if (Character.isLowSurrogate(ch)) {
                                        break invalidEnd;
                                    }
                                    selEnd++;
                                    pendingPair = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Counts UTF-16 units and clamps to the text. For example, caret 3 with before
                    // 5 and after 2 in a text of length 4 gives 0..4.
                    selStart = Math.max(selStart - beforeLength, 0);
                    end = Math.min(selEnd + afterLength, editable.length());
                }
                // Grows the range to cover every overlapping GlyphSpan fully, so no span is left
                // half deleted.
                GlyphSpan[] spans = editable.getSpans(selStart, end, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        selStart = Math.min(spanStart, selStart);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamps again to the text bounds before deleting.
                    newStart = Math.max(selStart, 0);
                    newEnd = Math.min(end, editable.length());
                    // The batch edit groups the delete into one change on the input connection.
                    connection.beginBatchEdit();
                    editable.delete(newStart, newEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long getPositionUs(InputSource input) {
        // Always reports -1 and never reads from input.
        return -1L;
    }

    @Override
    public SeekState createDefaultState() {
        return new FixedSeekState(-9223372036854775807L);
    }

    @Override
    public void setPosition(long position) {
    }

    /**
     * First tries resolveResourceId and sets selection 1 on a non-zero id. Otherwise it tries
     * getResourceId and sets selection -1 on a non-zero id. When both return 0, selection keeps
     * ResolutionResult's default.
     */
    @Override
    public ResolutionResult createResolver(Context context, String name, IdentifierResolver identifierResolver) {
        ResolutionResult result = new ResolutionResult();
        int resolvedId = identifierResolver.resolveResourceId(context, name, true);
        result.resolvedId = resolvedId;
        if (resolvedId != 0) {
            result.selection = 1;
            return result;
        }
        int resourceId = identifierResolver.getResourceId(context, name);
        result.resourceId = resourceId;
        if (resourceId != 0) {
            result.selection = -1;
        }
        return result;
    }

    @Override
    public void release() {
    }

    @Override
    public void onStateChanged(SeekState state) {
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws NameNotFoundException.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public TrackBuffer createBufferPool(int bufferSize, int ignored) {
        return new EmptyTrackBuffer();
    }
}
