/*
 * Represents the TagPolicy result, which has no members. Construction still goes through the same
 * invoke-and-build path as the request types.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of TagPolicy; it carries no members.
 */
public class TagPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): TagPolicyResponse = TagPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
