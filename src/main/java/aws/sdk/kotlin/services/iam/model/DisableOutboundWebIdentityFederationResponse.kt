/*
 * Represents a result that has no fields: equality depends only on the class, every instance
 * hashes the same, and toString always prints the class name followed by empty parentheses.
 * Instances come from the companion invoke, which builds from an empty Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableOutboundWebIdentityFederationResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DisableOutboundWebIdentityFederationResponse(")
        append(")")
    }

    /**
     * The class object's hash makes all instances hash equally, which matches equals, where any
     * object of this class counts as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableOutboundWebIdentityFederationResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationResponse = DisableOutboundWebIdentityFederationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * The block can only call Builder members, and none of them change what build returns.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOutboundWebIdentityFederationResponse = Builder().apply(block).build()
    }
}
