/*
 * Holds two optional strings, a policy name and a user name, as an immutable value that is built
 * through a mutable Builder. Callers fill the Builder inside a lambda, through either the
 * companion invoke or copy. build() then passes the Builder to the private constructor, which
 * reads each field once, so later changes to the Builder do not reach the built object.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteUserPolicyRequest private constructor(builder: Builder) {
    val policyName: kotlin.String? = builder.policyName
    val userName: kotlin.String? = builder.userName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserPolicyRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteUserPolicyRequest(")
        append("policyName=$policyName,")
        append("userName=$userName")
        append(")")
    }
    /**
     * Combines both fields in declaration order with multiplier 31 and uses 0 for null. For
     * example, both fields null gives 31*0+0 = 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = policyName?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserPolicyRequest

        if (policyName != other.policyName) return false
        if (userName != other.userName) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var policyName: kotlin.String? = null
        var userName: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteUserPolicyRequest) : this() {
            this.policyName = x.policyName
            this.userName = x.userName
        }
        @PublishedApi
        internal fun build(): DeleteUserPolicyRequest = DeleteUserPolicyRequest(this)
        internal fun correctErrors(): Builder = this
    }
}
