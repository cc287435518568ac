/*
 * Immutable result of creating an instance profile, built only through the nested mutable Builder.
 * Both the companion's invoke and copy apply a configuration block to a Builder and then call
 * build, which hands the builder to the private constructor to snapshot its instanceProfile.
 * Because hashCode, equals and toString use only that one field, responses carrying equal instance
 * profiles are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateInstanceProfileResponse private constructor(builder: Builder) {
    /**
     * A structure containing details about the new instance profile.
     */
    public val instanceProfile: InstanceProfile? = builder.instanceProfile

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInstanceProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInstanceProfileResponse(")
        append("instanceProfile=$instanceProfile")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceProfile?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance of any other class never compares equal, even if
        // it carries the same profile.
        if (other == null || this::class != other::class) return false

        other as CreateInstanceProfileResponse

        if (instanceProfile != other.instanceProfile) return false

        return true
    }

    /**
     * Builder(this) takes over the current profile reference, so with the default empty block the
     * copy equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateInstanceProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A structure containing details about the new instance profile.
         */
        public var instanceProfile: InstanceProfile? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInstanceProfileResponse) : this() {
            this.instanceProfile = x.instanceProfile
        }

        @PublishedApi
        internal fun build(): CreateInstanceProfileResponse = CreateInstanceProfileResponse(this)

        /**
         * A structure containing details about the new instance profile.
         */
        public fun instanceProfile(block: InstanceProfile.Builder.() -> kotlin.Unit) {
            // Stores the InstanceProfile returned when InstanceProfile's companion invoke runs the
            // block, overwriting any earlier value.
            this.instanceProfile = awsSdkKotlinServicesIamModelInstanceProfileDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
