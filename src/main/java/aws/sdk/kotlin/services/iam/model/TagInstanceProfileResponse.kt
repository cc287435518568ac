/*
 * Represents the memberless TagInstanceProfile result. The builder holds no state, so invoke
 * always yields a new instance with no content, and correctErrors has nothing to adjust.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of TagInstanceProfile; it carries no members.
 */
public class TagInstanceProfileResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagInstanceProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): TagInstanceProfileResponse = TagInstanceProfileResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
