/*
 * Carries one page of SSH public key metadata plus its paging state. isTruncated says whether more
 * results follow, and marker holds the value to pass back for the next page. As with the request
 * types, it is built only through its nested Builder, either via the companion invoke or via copy.
 * copy moves each field value into a fresh Builder before applying the caller's block.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSshPublicKeysResponse private constructor(builder: Builder) {
    val isTruncated: Boolean = builder.isTruncated
    val marker: String? = builder.marker
    val sshPublicKeys: List<SshPublicKeyMetadata>? = builder.sshPublicKeys

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListSshPublicKeysResponse {
            val builder = Builder().apply(block)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ListSshPublicKeysResponse(")
        append("isTruncated=$isTruncated,")
        append("marker=$marker,")
        append("sshPublicKeys=$sshPublicKeys")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the Boolean's own hash, then folds in marker and the list with multiplier
        // 31. The list's hash depends on its elements in order. A null marker or list adds 0.
        var result = isTruncated.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (sshPublicKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListSshPublicKeysResponse

        if (isTruncated != other.isTruncated) return false
        if (marker != other.marker) return false
        // The lists are compared element by element with each element's equals, so two distinct
        // lists with equal contents match.
        if (sshPublicKeys != other.sshPublicKeys) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListSshPublicKeysResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // This is non-null with a default of false, so a response built without setting it reads
        // as not truncated.
        var isTruncated: Boolean = false
        var marker: String? = null
        var sshPublicKeys: List<SshPublicKeyMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSshPublicKeysResponse) : this() {
            this.isTruncated = x.isTruncated
            this.marker = x.marker
            this.sshPublicKeys = x.sshPublicKeys
        }

        @PublishedApi
        internal fun build(): ListSshPublicKeysResponse = ListSshPublicKeysResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
