/*
 * Acts as a reply type with no properties. It is created when the companion invoke applies a block
 * to a new Builder and calls build. Two instances are equal whenever their runtime classes match,
 * and the hash code comes from the class.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachGroupPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DetachGroupPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetachGroupPolicyResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument, or an object of any other class, is unequal. Reaching the final return
        // means both objects share this class, and that is enough for equality.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DetachGroupPolicyResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DetachGroupPolicyResponse = DetachGroupPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
