/*
 * Holds one inline role policy returned by GetRolePolicy: the role and policy names plus the
 * policy document as a string, each read once from the Builder when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetRolePolicy: one inline policy of a role, its document as text.
 */
public class GetRolePolicyResponse private constructor(builder: Builder) {
    /**
     * Kept exactly as set on the builder; this class does no parsing or decoding of the document
     * text.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRolePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetRolePolicyResponse = GetRolePolicyResponse(this)

        /**
         * Leaves the builder as it is, so all three fields may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
