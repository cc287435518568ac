/*
 * Holds a list of policy strings and an ARN string, both optional. invoke fills a Builder through
 * the block, and build copies the references into fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetContextKeysForPrincipalPolicy.
 */
public class GetContextKeysForPrincipalPolicyRequest private constructor(builder: Builder) {
    public val policyInputList: List<kotlin.String>? = builder.policyInputList
    public val policySourceArn: kotlin.String? = builder.policySourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContextKeysForPrincipalPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policyInputList: List<kotlin.String>? = null
        /**
         * Nothing here checks the form of the string; it is stored as given.
         */
        public var policySourceArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetContextKeysForPrincipalPolicyRequest = GetContextKeysForPrincipalPolicyRequest(this)

        /**
         * Returns this without checking either field, so an empty request still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
