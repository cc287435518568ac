/*
 * Holds the same fields as a service credential except the secret and the password: ids, alias,
 * service and user names, status, and creation and expiry instants. invoke applies the caller's
 * block to a fresh Builder. build then passes it to the private constructor, which copies each
 * field into a read-only property.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service-specific credential without its password.
 */
public class ServiceSpecificCredentialMetadata private constructor(builder: Builder) {
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val expirationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationDate
    public val serviceCredentialAlias: kotlin.String? = builder.serviceCredentialAlias
    public val serviceName: kotlin.String? = builder.serviceName
    public val serviceSpecificCredentialId: kotlin.String? = builder.serviceSpecificCredentialId
    public val serviceUserName: kotlin.String? = builder.serviceUserName
    /**
     * StatusType here resolves within this package; it is the same type the credential class names
     * in full.
     */
    public val status: StatusType? = builder.status
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceSpecificCredentialMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var expirationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serviceCredentialAlias: kotlin.String? = null
        public var serviceName: kotlin.String? = null
        public var serviceSpecificCredentialId: kotlin.String? = null
        public var serviceUserName: kotlin.String? = null
        public var status: StatusType? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ServiceSpecificCredentialMetadata = ServiceSpecificCredentialMetadata(this)

        /**
         * Returns the builder unchanged, so any field the block did not set stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
