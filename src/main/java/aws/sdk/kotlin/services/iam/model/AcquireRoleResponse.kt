/*
 * Wraps the optional Role returned for a role request in an immutable value built through its
 * Builder, with copy, equality, hashing and the string form all based on that single field.
 */
package aws.sdk.kotlin.services.iam.model

public class AcquireRoleResponse private constructor(builder: Builder) {
    public val role: aws.sdk.kotlin.services.iam.model.Role? = builder.role

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.AcquireRoleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcquireRoleResponse(")
        append("role=$role")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null role hashes to 0, the same as any other response with no role.
        var result = role.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcquireRoleResponse

        if (role != other.role) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.AcquireRoleResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder() {
        public var role: aws.sdk.kotlin.services.iam.model.Role? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.AcquireRoleResponse) : this() {
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.AcquireRoleResponse = aws.sdk.kotlin.services.iam.model.AcquireRoleResponse(this)

        // Lets a caller write role { ... } inside the Builder. The block is passed to invoke on
        // the Role companion held by the file-level reference, and the resulting Role replaces any
        // earlier value of role.
        public fun role(block: aws.sdk.kotlin.services.iam.model.Role.Builder.() -> kotlin.Unit) { this.role = awsSdkKotlinServicesIamModelRoleDslBuilderRef.invoke(block) }
        internal fun correctErrors(): Builder = apply {
        }
    }
}
