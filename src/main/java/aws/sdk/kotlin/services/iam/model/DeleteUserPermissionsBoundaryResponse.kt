/*
 * Holds an empty reply value with no properties. The caller's block runs on a fresh Builder inside
 * the companion invoke, then build hands that builder to the private constructor. toString, equals
 * and hashCode all treat instances as interchangeable.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserPermissionsBoundaryResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserPermissionsBoundaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserPermissionsBoundaryResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash comes only from the class, so every instance shares one hash code, which agrees
        // with equals treating them all as equal.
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
        internal constructor(x: DeleteUserPermissionsBoundaryResponse) : this() {

        }

        @PublishedApi
        internal fun build(): DeleteUserPermissionsBoundaryResponse = DeleteUserPermissionsBoundaryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
