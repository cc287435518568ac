/*
 * Holds the two optional strings this request carries. A Builder is filled in the invoke block,
 * and build copies both into fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GenerateOrganizationsAccessReport.
 */
public class GenerateOrganizationsAccessReportRequest private constructor(builder: Builder) {
    public val entityPath: kotlin.String? = builder.entityPath
    public val organizationsPolicyId: kotlin.String? = builder.organizationsPolicyId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateOrganizationsAccessReportRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityPath: kotlin.String? = null
        public var organizationsPolicyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GenerateOrganizationsAccessReportRequest = GenerateOrganizationsAccessReportRequest(this)

        /**
         * Neither field is checked here, so a request with both left null still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
