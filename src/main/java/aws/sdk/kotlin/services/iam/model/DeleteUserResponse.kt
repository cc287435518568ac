/*
 * Provides an empty reply type. The invoke operator configures a new Builder and builds it, and
 * build hands the builder to the private constructor, which reads nothing from it. Equality,
 * hashing and the printed form depend on the class alone.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserResponse(")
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
        /**
         * Copies nothing from x, because the response has no fields. It only delegates to the
         * no-argument constructor, so the new builder matches a fresh one.
         */
        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
