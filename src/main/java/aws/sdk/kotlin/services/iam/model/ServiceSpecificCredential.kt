/*
 * Holds a service credential with its alias, secret, password, user names, id, status, and
 * creation and expiry instants. invoke is the only way to build one: it applies the caller's block
 * to a fresh Builder. build then hands that builder to the private constructor, which reads every
 * field once into a read-only property. The class declares no toString, so printing an instance
 * gives the default class-and-hash text rather than the field values.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A credential for one service, with its password or secret.
 */
public class ServiceSpecificCredential private constructor(builder: Builder) {
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val expirationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationDate
    public val serviceCredentialAlias: kotlin.String? = builder.serviceCredentialAlias
    /**
     * serviceCredentialSecret and servicePassword are set independently, so either, both or
     * neither may be null.
     */
    public val serviceCredentialSecret: kotlin.String? = builder.serviceCredentialSecret
    public val serviceName: kotlin.String? = builder.serviceName
    public val servicePassword: kotlin.String? = builder.servicePassword
    public val serviceSpecificCredentialId: kotlin.String? = builder.serviceSpecificCredentialId
    public val serviceUserName: kotlin.String? = builder.serviceUserName
    public val status: aws.sdk.kotlin.services.iam.model.StatusType? = builder.status
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceSpecificCredential = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var expirationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var serviceCredentialAlias: kotlin.String? = null
        public var serviceCredentialSecret: kotlin.String? = null
        public var serviceName: kotlin.String? = null
        public var servicePassword: kotlin.String? = null
        public var serviceSpecificCredentialId: kotlin.String? = null
        public var serviceUserName: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.iam.model.StatusType? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ServiceSpecificCredential = ServiceSpecificCredential(this)

        /**
         * Returns the builder unchanged; no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
