/*
 * Has no fields; the companion invoke runs the block on a new Builder and build turns it into an
 * instance.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableOrganizationsRootSessions; it has no members.
 */
public class EnableOrganizationsRootSessionsRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableOrganizationsRootSessionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): EnableOrganizationsRootSessionsRequest = EnableOrganizationsRootSessionsRequest(this)

        /**
         * Nothing can be missing, so the same builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
