/*
 * Carries no data: an instance exists only through the companion invoke, which runs the caller's
 * block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of EnableOrganizationsRootCredentialsManagement; it has no members.
 */
public class EnableOrganizationsRootCredentialsManagementRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnableOrganizationsRootCredentialsManagementRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): EnableOrganizationsRootCredentialsManagementRequest = EnableOrganizationsRootCredentialsManagementRequest(this)

        /**
         * Returns this unchanged, since there is no field to check or fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
