/*
 * Collects the four inputs of GetServiceLastAccessedDetailsWithEntities: a job id, a service
 * namespace, and the marker and maxItems paging pair. All four are read from the Builder once, in
 * declaration order, when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetServiceLastAccessedDetailsWithEntities.
 */
public class GetServiceLastAccessedDetailsWithEntitiesRequest private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId
    public val marker: kotlin.String? = builder.marker
    /**
     * Null leaves the page size unset; any Int, including 0, is kept without a check.
     */
    public val maxItems: kotlin.Int? = builder.maxItems
    public val serviceNamespace: kotlin.String? = builder.serviceNamespace

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceLastAccessedDetailsWithEntitiesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null
        public var serviceNamespace: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetServiceLastAccessedDetailsWithEntitiesRequest = GetServiceLastAccessedDetailsWithEntitiesRequest(this)

        /**
         * Makes no change, so a request with no jobId can still be built.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
