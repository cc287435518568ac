/*
 * Groups five optional values describing one policy and its holder, read once from a Builder that
 * invoke fills through the caller's block. entityType and policyType are typed values rather than
 * raw strings.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A policy that grants access to a service, and the identity that holds it when inline.
 */
public class PolicyGrantingServiceAccess private constructor(builder: Builder) {
    /**
     * Nothing here checks that entityName and entityType are set together or left null together.
     */
    public val entityName: kotlin.String? = builder.entityName
    /**
     * Typed as PolicyOwnerEntityType, whose SdkUnknown case can hold strings other than GROUP,
     * ROLE and USER.
     */
    public val entityType: PolicyOwnerEntityType? = builder.entityType
    public val policyArn: kotlin.String? = builder.policyArn
    public val policyName: kotlin.String? = builder.policyName
    public val policyType: PolicyType? = builder.policyType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyGrantingServiceAccess = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityName: kotlin.String? = null
        public var entityType: PolicyOwnerEntityType? = null
        public var policyArn: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var policyType: PolicyType? = null

        @PublishedApi
        internal fun build(): PolicyGrantingServiceAccess = PolicyGrantingServiceAccess(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
