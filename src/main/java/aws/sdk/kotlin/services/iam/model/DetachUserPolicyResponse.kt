/*
 * Carries an empty reply with no fields. The companion invoke runs the caller's block on a new
 * Builder, and build passes that builder to the private constructor, which ignores it. Instances
 * are interchangeable under equals and hashCode, which use only the class.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachUserPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DetachUserPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetachUserPolicyResponse(")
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
        internal constructor(x: DetachUserPolicyResponse) : this() {

        }

        /**
         * Needs no validation or correction step, since the builder holds no values. It wraps the
         * builder in the private constructor directly.
         */
        @PublishedApi
        internal fun build(): DetachUserPolicyResponse = DetachUserPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
