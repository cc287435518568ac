// Stand-in for the client runtime that the generated files import: turning an element's text into
// a value, with a failure kept in the Result until the reader names what it expected.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T =
    getOrElse { throw DeserializationException(message(), it) }

public fun <T> Result<String>.parse(transform: (String) -> T): Result<T> = mapCatching(transform)

public fun Result<String>.parseBoolean(): Result<Boolean> = mapCatching {
    when (it.trim()) {
        "true" -> true
        "false" -> false
        else -> throw DeserializationException("not a boolean: $it")
    }
}

public fun Result<String>.parseInt(): Result<Int> = mapCatching { it.trim().toInt() }

public fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = mapCatching { Instant.parse(it.trim(), format) }
