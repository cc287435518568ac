/*
 * Declares an empty reply value. Construction goes from the companion invoke, through a Builder
 * configured by the caller's block, to build and then the private constructor. Equality and hash
 * code ignore everything but the runtime class, so all instances behave identically.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachRolePolicyResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DetachRolePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetachRolePolicyResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Takes the KClass hash and adds nothing to it. As a result, equal instances of this class
        // always produce the same value.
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
        internal constructor(x: DetachRolePolicyResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DetachRolePolicyResponse = DetachRolePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
