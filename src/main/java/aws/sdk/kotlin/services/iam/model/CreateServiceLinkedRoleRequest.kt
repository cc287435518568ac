/*
 * Holds the service name, custom suffix and description for creating a service-linked role; invoke
 * runs the caller's block on a new Builder, and build reads the three properties into an immutable
 * request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateServiceLinkedRole.
 */
public class CreateServiceLinkedRoleRequest private constructor(builder: Builder) {
    public val awsServiceName: kotlin.String? = builder.awsServiceName
    public val customSuffix: kotlin.String? = builder.customSuffix
    public val description: kotlin.String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceLinkedRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsServiceName: kotlin.String? = null
        public var customSuffix: kotlin.String? = null
        public var description: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateServiceLinkedRoleRequest = CreateServiceLinkedRoleRequest(this)

        /**
         * Returns this unchanged; no property gets a default, so each unset one is null in the
         * request.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
