/*
 * Carries the created Role in an immutable result; invoke fills a new Builder through the caller's
 * block and build copies role into the response.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateServiceLinkedRole.
 */
public class CreateServiceLinkedRoleResponse private constructor(builder: Builder) {
    public val role: Role? = builder.role

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceLinkedRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var role: Role? = null

        @PublishedApi
        internal fun build(): CreateServiceLinkedRoleResponse = CreateServiceLinkedRoleResponse(this)

        /**
         * Returns this untouched, so a missing role stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
