/*
 * Holds one page of a report job's result: the job's status, its creation and completion times,
 * any error details, the entities listed, and the marker and truncated flag. Every member is
 * nullable and is copied from the Builder as is when build runs, so a response built from an empty
 * block has every field null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetServiceLastAccessedDetailsWithEntities: a report job's state and the entities that used the service.
 */
public class GetServiceLastAccessedDetailsWithEntitiesResponse private constructor(builder: Builder) {
    /**
     * The same list object the builder held is kept, not a copy, so later changes to a mutable
     * list passed in show through here.
     */
    public val entityDetailsList: List<EntityDetails>? = builder.entityDetailsList
    public val error: ErrorDetails? = builder.error
    public val jobCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = builder.jobCompletionDate
    public val jobCreationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.jobCreationDate
    /**
     * Typed as JobStatusType, so an unrecognised status string can be held as SdkUnknown rather
     * than lost.
     */
    public val jobStatus: JobStatusType? = builder.jobStatus
    public val marker: kotlin.String? = builder.marker
    /**
     * A Boolean? with three states: true, false, and null for unset.
     */
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceLastAccessedDetailsWithEntitiesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entityDetailsList: List<EntityDetails>? = null
        public var error: ErrorDetails? = null
        public var jobCompletionDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var jobCreationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var jobStatus: JobStatusType? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): GetServiceLastAccessedDetailsWithEntitiesResponse = GetServiceLastAccessedDetailsWithEntitiesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
