/*
 * Represents an empty reply value. A caller's block configures a new Builder in the companion
 * invoke, and build passes that builder to the private constructor. Since there is no state,
 * equal, hashCode and toString all depend only on the class.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVirtualMfaDeviceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualMfaDeviceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteVirtualMfaDeviceResponse(")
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
        internal constructor(x: DeleteVirtualMfaDeviceResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DeleteVirtualMfaDeviceResponse = DeleteVirtualMfaDeviceResponse(this)

        /**
         * Returns the same builder unchanged. There are no required fields that might need default
         * values before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
