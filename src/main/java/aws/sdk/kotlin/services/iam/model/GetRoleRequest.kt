/*
 * Carries the one role name of GetRole. The companion invoke applies the caller's block to a new
 * Builder and builds at once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetRole.
 */
public class GetRoleRequest private constructor(builder: Builder) {
    public val roleName: kotlin.String? = builder.roleName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var roleName: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetRoleRequest = GetRoleRequest(this)

        /**
         * Returns this unchanged, so a missing roleName stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
