/*
 * Holds an immutable result of an optional enabled-features list and an optional organization ID,
 * and it is built only through the nested Builder. The companion invoke configures a new Builder
 * with a block and builds it. copy instead seeds the Builder from an existing instance before the
 * block runs. equals, hashCode and toString all depend on exactly these two fields, so equal
 * instances hash alike.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableOrganizationsRootSessionsResponse private constructor(builder: Builder) {
    /**
     * The services that are enabled for privileged root user session management in the organization.
     */
    public val enabledFeatures: kotlin.collections.List<aws.sdk.kotlin.services.iam.model.FeatureType>? = builder.enabledFeatures
    /**
     * Organization ID of the AWS Organization.
     */
    public val organizationId: kotlin.String? = builder.organizationId

    /**
     * Prints null for any unset field, for example organizationId=null.
     */
    override fun toString(): String = buildString {
        append("DisableOrganizationsRootSessionsResponse(")
        append("enabledFeatures=$enabledFeatures,")
        append("organizationId=$organizationId")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields null gives 0; a null list with a set ID gives 31*0 plus the ID's hash.
        var result = enabledFeatures?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check excludes null and any other type, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DisableOrganizationsRootSessionsResponse

        // Lists compare element by element in order, so reordered features make the instances
        // unequal.
        if (enabledFeatures != other.enabledFeatures) return false
        if (organizationId != other.organizationId) return false

        return true
    }

    /**
     * An empty block returns an equal instance that shares the same list reference, since the
     * Builder assigns it without copying.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisableOrganizationsRootSessionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The services that are enabled for privileged root user session management in the organization.
         */
        public var enabledFeatures: kotlin.collections.List<aws.sdk.kotlin.services.iam.model.FeatureType>? = null
        /**
         * Organization ID of the AWS Organization.
         */
        public var organizationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsResponse) : this() {
            this.enabledFeatures = x.enabledFeatures
            this.organizationId = x.organizationId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsResponse = DisableOrganizationsRootSessionsResponse(this)

        // Returns the same builder with no fields altered.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * The block starts from null fields, so anything it does not set stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOrganizationsRootSessionsResponse = Builder().apply(block).build()
    }
}
