/*
 * Represents a request with no fields, so any two instances are equal and they all share one hash
 * code. Instances come only from the companion invoke, which applies a block to an empty Builder
 * and then builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Disables the management of privileged root user sessions across member accounts in the organization.</p>
 */
public class DisableOrganizationsRootSessionsRequest private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DisableOrganizationsRootSessionsRequest(")
        append(")")
    }

    /**
     * The hash comes from the class object, so it is the same for every instance, matching equals,
     * which accepts any object of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableOrganizationsRootSessionsRequest

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * There are no fields to copy, so this yields a builder identical to a new one.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsRequest) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsRequest = DisableOrganizationsRootSessionsRequest(this)

        /**
         * Returns this builder unchanged, since it holds no state.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOrganizationsRootSessionsRequest = Builder().apply(block).build()
    }
}
