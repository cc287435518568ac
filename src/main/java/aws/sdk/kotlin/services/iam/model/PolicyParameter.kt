/*
 * Holds an optional parameter name, type and list of values as read-only fields read once from a
 * Builder when invoke builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A named parameter of a policy, with its type and values.
 */
public class PolicyParameter private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * No check ties type to how many entries values has.
     */
    public val type: PolicyParameterTypeEnum? = builder.type
    /**
     * The builder's list reference is kept, not copied.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var type: PolicyParameterTypeEnum? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): PolicyParameter = PolicyParameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
