/*
 * Represents the UpdateGroup result, which carries nothing. Its Builder has no fields, so build
 * returns a fresh empty instance and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateGroup; it carries no members.
 */
public class UpdateGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGroupResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateGroupResponse = UpdateGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
