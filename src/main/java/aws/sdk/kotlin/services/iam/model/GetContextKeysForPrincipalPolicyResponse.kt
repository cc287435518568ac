/*
 * Holds an optional list of context key names, read from the Builder once when build calls the
 * private constructor.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetContextKeysForPrincipalPolicy: the context keys found in the principal's policies.
 */
public class GetContextKeysForPrincipalPolicyResponse private constructor(builder: Builder) {
    public val contextKeyNames: List<kotlin.String>? = builder.contextKeyNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContextKeysForPrincipalPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The built response shares this list reference rather than a copy of it.
         */
        public var contextKeyNames: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): GetContextKeysForPrincipalPolicyResponse = GetContextKeysForPrincipalPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
