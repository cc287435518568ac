/*
 * Models the empty UpdateLoginProfile result. The companion invoke runs the caller's block on a
 * Builder with no properties and builds a new instance, and correctErrors has nothing to change.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateLoginProfile; it carries no members.
 */
public class UpdateLoginProfileResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLoginProfileResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateLoginProfileResponse = UpdateLoginProfileResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
