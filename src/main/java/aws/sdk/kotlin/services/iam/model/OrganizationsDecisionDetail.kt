/*
 * Holds one boolean that records whether AWS Organizations allows an operation. Callers build
 * instances through the companion `invoke`, which applies a DSL block to a fresh `Builder`. `copy`
 * starts a builder from the current value, so any field the block leaves unset keeps its old
 * value. `toString`, `equals` and `hashCode` all use just that flag. Because the flag is a
 * non-null `Boolean` with a default, construction has nothing to validate.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Contains information about AWS Organizations's decision.
 */
public class OrganizationsDecisionDetail private constructor(builder: Builder) {
    /**
     * Specifies whether AWS Organizations allows the API operation.
     */
    public val allowedByOrganizations: Boolean = builder.allowedByOrganizations

    public override fun toString(): String = buildString {
        append("OrganizationsDecisionDetail")
        append("(")
        append("allowedByOrganizations=$allowedByOrganizations")
        append(")")
    }

    public override fun hashCode(): Int {
        // On the JVM a `Boolean` hashes to 1231 for true and 1237 for false, so there are only two
        // possible hash values.
        var result = allowedByOrganizations.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other class is never equal, even if it exposes the same flag.
        if (javaClass != other?.javaClass) return false

        other as OrganizationsDecisionDetail
        if (allowedByOrganizations != other.allowedByOrganizations) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OrganizationsDecisionDetail {
            return Builder().apply(block).build()
        }
    }

    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> Unit = {}): OrganizationsDecisionDetail {
        contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
        // `copy {}` gives a distinct object that is equal to this one, because the builder starts
        // from this instance's flag.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Specifies whether AWS Organizations allows the API operation.
         */
        public var allowedByOrganizations: Boolean = false

        @PublishedApi
        internal constructor(x: OrganizationsDecisionDetail) : this() {
            this.allowedByOrganizations = x.allowedByOrganizations
        }

        @PublishedApi
        internal fun build(): OrganizationsDecisionDetail = OrganizationsDecisionDetail(this)

        /**
         * There is nothing to fill in here, since the only field is a non-null boolean.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
