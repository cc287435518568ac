/*
 * Models a reply value without properties. The companion invoke configures a new Builder through
 * the caller's block, and build passes it to the private constructor. Equality checks only
 * identity and class, and the hash comes from the class.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableMfaDeviceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnableMfaDeviceResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name and empty parentheses, for example EnableMfaDeviceResponse(),
     * because there are no fields to list.
     */
    override fun toString(): String = buildString {
        append("EnableMfaDeviceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnableMfaDeviceResponse) : this() {

        }

        @PublishedApi
        internal fun build(): EnableMfaDeviceResponse = EnableMfaDeviceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
