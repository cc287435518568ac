/*
 * Gives the memberless input its own type; invoke still takes a builder block, but with no
 * properties on the Builder every request built carries no data.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DisableOrganizationsRootCredentialsManagement; it has no members.
 */
public class DisableOrganizationsRootCredentialsManagementRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOrganizationsRootCredentialsManagementRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DisableOrganizationsRootCredentialsManagementRequest = DisableOrganizationsRootCredentialsManagementRequest(this)

        /**
         * Returns this; there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
