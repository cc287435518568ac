/*
 * Holds an optional list of context key names, set on a Builder in the invoke block and read into
 * a field once by the private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetContextKeysForCustomPolicy: the context keys found in the given policies.
 */
public class GetContextKeysForCustomPolicyResponse private constructor(builder: Builder) {
    public val contextKeyNames: List<kotlin.String>? = builder.contextKeyNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContextKeysForCustomPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null and an empty list stay distinct: null means unset, and an empty list is kept as
         * given.
         */
        public var contextKeyNames: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): GetContextKeysForCustomPolicyResponse = GetContextKeysForCustomPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
