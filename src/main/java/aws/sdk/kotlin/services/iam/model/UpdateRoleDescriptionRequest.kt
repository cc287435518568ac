/*
 * Carries a role name and a new description for an UpdateRoleDescription call, both copied from
 * the Builder when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateRoleDescription.
 */
public class UpdateRoleDescriptionRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRoleDescriptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null leaves the description unset in this request. An empty string is a different value
         * and passes through as is.
         */
        public var description: kotlin.String? = null
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateRoleDescriptionRequest = UpdateRoleDescriptionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
