/*
 * Holds an immutable result made of an optional list of enabled features and an optional
 * organization ID, and it can only be built through the nested Builder. Callers create one with
 * the companion invoke, which runs a configuration block on a fresh Builder and then calls build.
 * copy starts a Builder from an existing instance, so any field the block leaves alone keeps its
 * old value. toString, hashCode and equals all read the same two fields.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableOrganizationsRootCredentialsManagementResponse private constructor(builder: Builder) {
    /**
     * The services that are enabled for privileged root user credentials management in the organization.
     */
    public val enabledFeatures: kotlin.collections.List<aws.sdk.kotlin.services.iam.model.FeatureType>? = builder.enabledFeatures
    /**
     * Organization ID of the AWS Organization.
     */
    public val organizationId: kotlin.String? = builder.organizationId

    /**
     * Unset fields print as null, for example
     * "DisableOrganizationsRootCredentialsManagementResponse(enabledFeatures=null,organizationId=null)".
     */
    override fun toString(): String = buildString {
        append("DisableOrganizationsRootCredentialsManagementResponse(")
        append("enabledFeatures=$enabledFeatures,")
        append("organizationId=$organizationId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with both fields null hashes to 31*0+0 = 0; the
        // multiply by 31 makes field order matter.
        var result = enabledFeatures?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the unchecked cast
        // below.
        if (other == null || this::class != other::class) return false

        other as DisableOrganizationsRootCredentialsManagementResponse

        // List equality is element by element and in order, so the same features in a different
        // order are not equal.
        if (enabledFeatures != other.enabledFeatures) return false
        if (organizationId != other.organizationId) return false

        return true
    }

    /**
     * With the default empty block this yields an equal instance; the list reference is shared,
     * because the Builder constructor assigns it directly.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisableOrganizationsRootCredentialsManagementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The services that are enabled for privileged root user credentials management in the organization.
         */
        public var enabledFeatures: kotlin.collections.List<aws.sdk.kotlin.services.iam.model.FeatureType>? = null
        /**
         * Organization ID of the AWS Organization.
         */
        public var organizationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementResponse) : this() {
            this.enabledFeatures = x.enabledFeatures
            this.organizationId = x.organizationId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementResponse = DisableOrganizationsRootCredentialsManagementResponse(this)

        // Returns this builder with its fields untouched.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Each call starts from a builder whose fields are null and applies the block before
         * building.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOrganizationsRootCredentialsManagementResponse = Builder().apply(block).build()
    }
}
