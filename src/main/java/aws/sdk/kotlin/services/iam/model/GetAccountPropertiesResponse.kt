/*
 * Carries an account's properties as a nullable map of string keys to string values. Instances are
 * created through Builder by the companion invoke or by copy, and are compared, hashed and printed
 * by that map alone.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAccountPropertiesResponse private constructor(builder: Builder) {
    public val properties: Map<String, String>? = builder.properties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountPropertiesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountPropertiesResponse(")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset map and an empty map both hash to 0, since a map's hash is the sum of its
        // entries' hashes, but equals still tells them apart.
        var result = properties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccountPropertiesResponse

        // Map equality ignores entry order: {a=x, b=y} equals {b=y, a=x}.
        if (properties != other.properties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAccountPropertiesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var properties: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccountPropertiesResponse) : this() { this.properties = x.properties }

        @PublishedApi
        internal fun build(): GetAccountPropertiesResponse = GetAccountPropertiesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
