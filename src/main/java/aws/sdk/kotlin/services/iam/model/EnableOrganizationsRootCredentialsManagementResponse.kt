/*
 * Holds the two optional values this operation returns. The companion invoke applies a block to a
 * new Builder, and build hands that builder to the private constructor, whose fields each read the
 * builder's value once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of EnableOrganizationsRootCredentialsManagement.
 */
public class EnableOrganizationsRootCredentialsManagementResponse private constructor(builder: Builder) {
    public val enabledFeatures: List<FeatureType>? = builder.enabledFeatures
    public val organizationId: kotlin.String? = builder.organizationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableOrganizationsRootCredentialsManagementResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null until set; the built response keeps the same list reference the builder held, so no
         * element is copied here.
         */
        public var enabledFeatures: List<FeatureType>? = null
        public var organizationId: kotlin.String? = null

        @PublishedApi
        internal fun build(): EnableOrganizationsRootCredentialsManagementResponse = EnableOrganizationsRootCredentialsManagementResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
