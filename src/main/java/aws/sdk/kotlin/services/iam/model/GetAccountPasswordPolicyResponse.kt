/*
 * Holds the result of reading an account password policy as one nullable PasswordPolicy. Instances
 * come only from Builder: the companion invoke runs a block on a fresh Builder, copy seeds one
 * from an existing instance, and build hands it to the private constructor. equals, hashCode and
 * toString use only that field.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAccountPasswordPolicyResponse private constructor(builder: Builder) {
    public val passwordPolicy: PasswordPolicy? = builder.passwordPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountPasswordPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountPasswordPolicyResponse(")
        append("passwordPolicy=$passwordPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = passwordPolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccountPasswordPolicyResponse

        if (passwordPolicy != other.passwordPolicy) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values, so with the default empty block
     * the result equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAccountPasswordPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var passwordPolicy: PasswordPolicy? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccountPasswordPolicyResponse) : this() { this.passwordPolicy = x.passwordPolicy }

        @PublishedApi
        internal fun build(): GetAccountPasswordPolicyResponse = GetAccountPasswordPolicyResponse(this)

        // Assigns the result of PasswordPolicy.invoke(block), replacing any earlier value instead
        // of merging into it.
        public fun passwordPolicy(block: PasswordPolicy.Builder.() -> Unit) { this.passwordPolicy = PasswordPolicy.invoke(block) }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
