// Stand-in for the Kotlin forms of Readium's Readable members: read() with its default range, and length(),
// for Kotlin callers of the Java stand-in (Kotlin sees Readable's Java members as suspend functions).
package org.readium.r2.shared.util.data

import org.readium.r2.shared.util.Try

suspend fun Readable.read(): Try<ByteArray, ReadError> = read(null)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun Readable.length(): Try<Long, ReadError> = length()
