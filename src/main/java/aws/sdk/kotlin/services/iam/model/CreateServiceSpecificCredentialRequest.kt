/*
 * Holds the user name, target service name and a credential age in days for creating a
 * service-specific credential; invoke applies the caller's block to a new Builder and build copies
 * the three properties.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateServiceSpecificCredential.
 */
public class CreateServiceSpecificCredentialRequest private constructor(builder: Builder) {
    public val credentialAgeDays: kotlin.Int? = builder.credentialAgeDays
    public val serviceName: kotlin.String? = builder.serviceName
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceSpecificCredentialRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A nullable Int with no range check here; null means no age was set.
         */
        public var credentialAgeDays: kotlin.Int? = null
        public var serviceName: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateServiceSpecificCredentialRequest = CreateServiceSpecificCredentialRequest(this)

        /**
         * Returns this unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
