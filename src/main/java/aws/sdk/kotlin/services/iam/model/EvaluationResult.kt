/*
 * Holds one simulation outcome: the action name, the resource name and a typed decision. The
 * companion invoke fills a Builder through the block, and build copies the three values into
 * fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a policy simulation for one action on one resource.
 */
public class EvaluationResult private constructor(builder: Builder) {
    public val evalActionName: kotlin.String? = builder.evalActionName
    /**
     * A PolicyEvaluationDecisionType rather than a string, so it can be compared to that type's
     * known values.
     */
    public val evalDecision: PolicyEvaluationDecisionType? = builder.evalDecision
    public val evalResourceName: kotlin.String? = builder.evalResourceName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluationResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var evalActionName: kotlin.String? = null
        public var evalDecision: PolicyEvaluationDecisionType? = null
        public var evalResourceName: kotlin.String? = null

        /**
         * Internal, so outside code gets an instance only through invoke.
         */
        @PublishedApi
        internal fun build(): EvaluationResult = EvaluationResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
