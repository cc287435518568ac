/*
 * Pairs a policy template ARN with its parameter list in an immutable object; invoke applies the
 * caller's block to a fresh Builder and build copies both properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The permissions that a delegation request asks for: a policy template and its parameters.
 */
public class DelegationPermission private constructor(builder: Builder) {
    public val parameters: List<PolicyParameter>? = builder.parameters
    public val policyTemplateArn: kotlin.String? = builder.policyTemplateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DelegationPermission = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameters: List<PolicyParameter>? = null
        public var policyTemplateArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DelegationPermission = DelegationPermission(this)

        /**
         * Returns this unchanged, so a null parameter list stays null instead of becoming an empty
         * list.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
