/*
 * Models a request with no fields, so its Builder carries nothing and any two instances compare
 * equal.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAccountPropertiesRequest private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountPropertiesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountPropertiesRequest(")
        // With no fields to print, the output is always GetAccountPropertiesRequest().
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the class itself, so every instance gets the same value, which keeps hashCode
        // consistent with equals treating all instances as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccountPropertiesRequest

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccountPropertiesRequest) : this() {  }

        @PublishedApi
        internal fun build(): GetAccountPropertiesRequest = GetAccountPropertiesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
