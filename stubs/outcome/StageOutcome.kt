// Stand-in for Readium's Try as the archive openers (CompositeStage) use it: a resolved value or an unresolved reason.
package outcome

sealed class StageOutcome<out T, out E> {
    data class Resolved<out T>(val value: T) : StageOutcome<T, Nothing>()

    data class Unresolved<out E>(val reason: E) : StageOutcome<Nothing, E>()
}
