/*
 * Holds the thirteen optional inputs of a SimulatePrincipalPolicy call as read-only properties.
 * Callers fill a Builder inside the lambda passed to the companion invoke, which then calls build.
 * The private constructor reads each builder field once, so later changes to the builder do not
 * reach a built request. No field is required or checked here, so any of them may be null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of SimulatePrincipalPolicy.
 */
public class SimulatePrincipalPolicyRequest private constructor(builder: Builder) {
    /**
     * List fields keep the builder's list reference as given; nothing here checks for empty lists
     * or duplicate entries.
     */
    public val actionNames: List<kotlin.String>? = builder.actionNames
    public val callerArn: kotlin.String? = builder.callerArn
    public val contextEntries: List<aws.sdk.kotlin.services.iam.model.ContextEntry>? = builder.contextEntries
    public val marker: kotlin.String? = builder.marker
    /**
     * Passed through as is; null, zero or negative values are not rejected here.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val permissionsBoundaryPolicyInputList: List<kotlin.String>? = builder.permissionsBoundaryPolicyInputList
    public val policyExclusionList: List<aws.sdk.kotlin.services.iam.model.PolicyIdentifier>? = builder.policyExclusionList
    public val policyInputList: List<kotlin.String>? = builder.policyInputList
    public val policySourceArn: kotlin.String? = builder.policySourceArn
    public val resourceArns: List<kotlin.String>? = builder.resourceArns
    public val resourceHandlingOption: kotlin.String? = builder.resourceHandlingOption
    public val resourceOwner: kotlin.String? = builder.resourceOwner
    public val resourcePolicy: kotlin.String? = builder.resourcePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SimulatePrincipalPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionNames: List<kotlin.String>? = null
        public var callerArn: kotlin.String? = null
        public var contextEntries: List<aws.sdk.kotlin.services.iam.model.ContextEntry>? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var permissionsBoundaryPolicyInputList: List<kotlin.String>? = null
        public var policyExclusionList: List<aws.sdk.kotlin.services.iam.model.PolicyIdentifier>? = null
        public var policyInputList: List<kotlin.String>? = null
        public var policySourceArn: kotlin.String? = null
        public var resourceArns: List<kotlin.String>? = null
        public var resourceHandlingOption: kotlin.String? = null
        public var resourceOwner: kotlin.String? = null
        public var resourcePolicy: kotlin.String? = null

        @PublishedApi
        internal fun build(): SimulatePrincipalPolicyRequest = SimulatePrincipalPolicyRequest(this)

        /**
         * Returns the builder unchanged. Every member is nullable, so there is no required value
         * to fill in, unlike Tag's correctErrors.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
