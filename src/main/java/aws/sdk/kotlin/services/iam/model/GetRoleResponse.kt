/*
 * Wraps the Role returned by GetRole, copied from the Builder field when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetRole.
 */
public class GetRoleResponse private constructor(builder: Builder) {
    /**
     * Null when the builder never set it, for example when the block is empty.
     */
    public val role: Role? = builder.role

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var role: Role? = null

        @PublishedApi
        internal fun build(): GetRoleResponse = GetRoleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
