package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot: each property is read from the builder once at construction, so later
 * builder changes never reach a built request. Every field may be null, and nothing here requires
 * serverCertificateName to be set.
 */
public class UpdateServerCertificateRequest private constructor(builder: Builder) {
    /**
     * The new path for the server certificate. Include this only if you are updating the server certificate's path.
     */
    public val newPath: kotlin.String? = builder.newPath
    /**
     * The new name for the server certificate. Include this only if you are updating the server certificate's name.
     */
    public val newServerCertificateName: kotlin.String? = builder.newServerCertificateName
    /**
     * The name of the server certificate that you want to update.
     */
    public val serverCertificateName: kotlin.String? = builder.serverCertificateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServerCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateServerCertificateRequest(")
        append("newPath=$newPath,")
        append("newServerCertificateName=$newServerCertificateName,")
        append("serverCertificateName=$serverCertificateName")
        append(")")
    }

    /**
     * A null field hashes as 0 through Any?.hashCode(). For example, newPath "a" with the others
     * null gives 97, then 3007, then 93217. Keep the fields the same as in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = newPath.hashCode()
        result = 31 * result + (newServerCertificateName.hashCode())
        result = 31 * result + (serverCertificateName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so an object of any other class is never equal even with the same
        // field values.
        if (other == null || this::class != other::class) return false

        other as UpdateServerCertificateRequest

        if (newPath != other.newPath) return false
        if (newServerCertificateName != other.newServerCertificateName) return false
        if (serverCertificateName != other.serverCertificateName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateServerCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The new path for the server certificate. Include this only if you are updating the server certificate's path.
         */
        public var newPath: kotlin.String? = null
        /**
         * The new name for the server certificate. Include this only if you are updating the server certificate's name.
         */
        public var newServerCertificateName: kotlin.String? = null
        /**
         * The name of the server certificate that you want to update.
         */
        public var serverCertificateName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateServerCertificateRequest) : this() {
            this.newPath = x.newPath
            this.newServerCertificateName = x.newServerCertificateName
            this.serverCertificateName = x.serverCertificateName
        }

        @PublishedApi
        internal fun build(): UpdateServerCertificateRequest = UpdateServerCertificateRequest(this)

        // Returns the builder unchanged; null fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
