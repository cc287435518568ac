/*
 * Wraps one optional user name in an immutable request that is built through a nested Builder. The
 * companion invoke starts from an empty Builder. copy seeds a new Builder from the existing
 * instance, so its lambda only has to override the fields it changes.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteUserRequest private constructor(builder: Builder) {
    val userName: kotlin.String? = builder.userName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteUserRequest(")
        append("userName=$userName")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = userName?.hashCode() ?: 0
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or an object of any other class returns false before the cast below, so that cast
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as DeleteUserRequest

        if (userName != other.userName) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var userName: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteUserRequest) : this() {
            this.userName = x.userName
        }
        @PublishedApi
        internal fun build(): DeleteUserRequest = DeleteUserRequest(this)
        internal fun correctErrors(): Builder = this
    }
}
