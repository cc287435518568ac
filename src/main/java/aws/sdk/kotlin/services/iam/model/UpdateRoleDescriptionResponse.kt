/*
 * Wraps the single optional Role returned by UpdateRoleDescription. The companion invoke fills a
 * Builder and build copies the reference, so the response holds the same Role object the builder
 * held.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateRoleDescription.
 */
public class UpdateRoleDescriptionResponse private constructor(builder: Builder) {
    public val role: aws.sdk.kotlin.services.iam.model.Role? = builder.role

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRoleDescriptionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var role: aws.sdk.kotlin.services.iam.model.Role? = null

        @PublishedApi
        internal fun build(): UpdateRoleDescriptionResponse = UpdateRoleDescriptionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
