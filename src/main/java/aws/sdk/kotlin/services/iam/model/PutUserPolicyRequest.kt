/*
 * Carries the inputs of PutUserPolicy (the policy document, its name and the user name), copied
 * from a Builder into read-only properties when invoke builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of PutUserPolicy.
 */
public class PutUserPolicyRequest private constructor(builder: Builder) {
    public val policyDocument: kotlin.String? = builder.policyDocument
    public val policyName: kotlin.String? = builder.policyName
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutUserPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PutUserPolicyRequest = PutUserPolicyRequest(this)

        /**
         * No field is checked or defaulted here, so a request built with an empty block has all
         * three properties null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
