/*
 * Stands for the memberless TagMFADevice result. build wraps a Builder that holds no fields, so
 * every instance carries the same empty content.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of TagMFADevice; it carries no members.
 */
public class TagMfaDeviceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagMfaDeviceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): TagMfaDeviceResponse = TagMfaDeviceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
