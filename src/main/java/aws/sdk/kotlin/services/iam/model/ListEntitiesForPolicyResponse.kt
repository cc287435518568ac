/*
 * Holds the result of listing the groups, roles and users attached to a policy, with a truncation
 * flag and a paging marker. Instances come only from the mutable Builder: both the companion
 * invoke and copy run a configuration block on a Builder and then call build. The private
 * constructor reads each Builder field once. Equality, hashing and text output all cover the same
 * five fields in the same order.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEntitiesForPolicyResponse private constructor(builder: Builder) {
    public val isTruncated: Boolean = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    public val policyGroups: List<PolicyGroup>? = builder.policyGroups
    public val policyRoles: List<PolicyRole>? = builder.policyRoles
    public val policyUsers: List<PolicyUser>? = builder.policyUsers

    public companion object {
        /**
         * Lets callers write ListEntitiesForPolicyResponse { ... }. Fields left unset keep the
         * Builder defaults, so isTruncated is false and the other four fields are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListEntitiesForPolicyResponse = Builder().apply(block).build()
    }

    /**
     * Starts from a Builder seeded with this object's values, so an empty block yields an equal
     * object. The three lists are passed on by reference and are not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListEntitiesForPolicyResponse = Builder(this).apply(block).build()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEntitiesForPolicyResponse

        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false
        if (policyGroups != other.policyGroups) return false
        if (policyRoles != other.policyRoles) return false
        if (policyUsers != other.policyUsers) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. So with isTruncated false and every nullable field null, the result
        // is 1237 times 31 to the fourth power, which is 1142395477.
        var result = isTruncated.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (policyGroups?.hashCode() ?: 0)
        result = 31 * result + (policyRoles?.hashCode() ?: 0)
        result = 31 * result + (policyUsers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("ListEntitiesForPolicyResponse(")
        append("isTruncated=$isTruncated,")
        append("marker=$marker,")
        append("policyGroups=$policyGroups,")
        append("policyRoles=$policyRoles,")
        append("policyUsers=$policyUsers")
        append(")")
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean = false
        public var marker: kotlin.String? = null
        public var policyGroups: List<PolicyGroup>? = null
        public var policyRoles: List<PolicyRole>? = null
        public var policyUsers: List<PolicyUser>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEntitiesForPolicyResponse) : this() {
            this.isTruncated = x.isTruncated
            this.marker = x.marker
            this.policyGroups = x.policyGroups
            this.policyRoles = x.policyRoles
            this.policyUsers = x.policyUsers
        }

        @PublishedApi
        internal fun build(): ListEntitiesForPolicyResponse = ListEntitiesForPolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
