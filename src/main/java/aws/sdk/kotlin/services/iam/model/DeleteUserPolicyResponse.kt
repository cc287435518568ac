/*
 * Defines a reply value that holds no fields. It is built only through the companion invoke, which
 * configures a new Builder with the given block and calls build. Any two instances compare equal
 * and hash alike, because only the class is checked.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserPolicyResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * The block can set nothing, since the Builder has no properties. The result is the same
         * empty value whatever the block does, unless the block throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserPolicyResponse(")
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
        internal constructor(x: DeleteUserPolicyResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DeleteUserPolicyResponse = DeleteUserPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
