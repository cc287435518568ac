/*
 * Models the memberless TagUser result. The companion invoke applies the block to an empty Builder
 * and returns a new instance from build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of TagUser; it carries no members.
 */
public class TagUserResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagUserResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): TagUserResponse = TagUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
