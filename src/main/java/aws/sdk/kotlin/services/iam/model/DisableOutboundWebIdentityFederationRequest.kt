/*
 * Represents a request that has no fields, so every instance equals every other and shares one
 * hash code. Instances are made only through the companion invoke, which runs a block on an empty
 * Builder and builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Disables outbound web identity federation for the account.</p>
 */
public class DisableOutboundWebIdentityFederationRequest private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DisableOutboundWebIdentityFederationRequest(")
        append(")")
    }

    /**
     * Hashing the class object gives all instances the same hash, in line with equals, which
     * returns true for any object of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableOutboundWebIdentityFederationRequest

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationRequest) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationRequest = DisableOutboundWebIdentityFederationRequest(this)

        /**
         * Returns this builder as is, since there is nothing to adjust.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOutboundWebIdentityFederationRequest = Builder().apply(block).build()
    }
}
