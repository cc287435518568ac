package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of a policy simulation for one action. Nothing in the tree reads or sets a member yet.
 */
public class EvaluationResult private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluationResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): EvaluationResult = EvaluationResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
