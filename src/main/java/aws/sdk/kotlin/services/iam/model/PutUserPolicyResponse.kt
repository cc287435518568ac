/*
 * Gives an empty result object for PutUserPolicy, made through invoke from a Builder with no
 * fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of PutUserPolicy; it carries no members.
 */
public class PutUserPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutUserPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): PutUserPolicyResponse = PutUserPolicyResponse(this)

        /**
         * Returns the builder as it is, since it has no fields to fix.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
